// Stand-in for RxPermissions 0.12 (com.tbruyelle.rxpermissions3.RxPermissions): asks the platform
// for runtime permissions through a headless fragment added to the host, and reports the result
// as an Observable. Own code, written from the callers; not the library's source.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * One combined result for all the permissions: granted when every one is granted; otherwise
     * shouldShowRequestPermissionRationale is true when any denied one may still be asked for.
     * Permissions already granted are not requested again.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(new Permission(String.join(", ", permissions), true, false));
            }
            return getFragment().request(missing.toArray(new String[0]))
                    .map(results -> combine(permissions, results));
        });
    }

    private Permission combine(String[] permissions, int[] results) {
        boolean granted = results.length > 0;
        for (int result : results) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        boolean rationale = false;
        if (!granted) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                        && activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale = true;
                }
            }
        }
        return new Permission(String.join(", ", permissions), granted, rationale);
    }

    private RequestFragment getFragment() {
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that owns the platform request and receives its result. */
    public static class RequestFragment extends Fragment {
        private ReplaySubject<int[]> pending;

        Observable<int[]> request(String[] permissions) {
            pending = ReplaySubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return pending.take(1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_CODE && pending != null) {
                ReplaySubject<int[]> subject = pending;
                pending = null;
                subject.onNext(grantResults);
                subject.onComplete();
            }
        }
    }
}
