package com.base.library.base;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Fragment base. Clicks routed through onClick reach onNoDoubleClick, and a second click within
 * MIN_CLICK_DELAY_TIME ms of the last one is dropped.
 */
public abstract class BaseAppCompatFragment extends Fragment implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    // Starts one delay back, so the very first click always passes.
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public void onNoDoubleClick(View v) {
    }

    public void showToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
