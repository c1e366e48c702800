/*
 * Requests Android runtime permissions through RxPermissions and reports the combined result to an
 * optional listener. It also offers a dialog that sends the user to the app's system settings
 * page. Both checkPermission overloads only wrap a Fragment or a FragmentActivity and then share
 * one subscription path. Each result maps to exactly one callback: granted, denied but still
 * askable, or denied for good. Errors go to onError and to the log. The caller owns the returned
 * Disposable and decides when to end the subscription.
 */
package com.base.common.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.common.R;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.Disposable;

public class PermissionManager {

    public static Disposable checkPermission(Fragment fragment, OnPermissionListener onPermissionListener, String... permission) {
        return checkPermissionImp(new RxPermissions(fragment), onPermissionListener, permission);
    }

    public static Disposable checkPermission(FragmentActivity activity, OnPermissionListener onPermissionListener, String... permission) {
        return checkPermissionImp(new RxPermissions(activity), onPermissionListener, permission);
    }

    private static Disposable checkPermissionImp(RxPermissions rxPermissions, OnPermissionListener onPermissionListener, String... permission) {
        // requestEachCombined folds all the requested permissions into one result. It is granted
        // only if every permission was granted, and its rationale flag is set if any denied
        // permission can still be asked for again.
        return rxPermissions.requestEachCombined(permission).subscribe(result -> {
            if (result.granted) {
                // 用户已经同意该权限
                Logger.i("PermissionManager 用户同意了该权限");
                if (onPermissionListener != null) {
                    onPermissionListener.passPermission();
                }
            } else if (result.shouldShowRequestPermissionRationale) {
                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                //进行弹窗说明，重新请求权限
                Logger.i("PermissionManager 用户拒绝了该权限，没有选中『不再询问』，可进行弹窗说明，确认后重新请求权限");
                if (onPermissionListener != null) {
                    onPermissionListener.showRequestPermissionRationale();
                }
            } else {
                // 用户拒绝了该权限，并且选中『不再询问』（Never ask again）
                //进入引导设置界面，进行权限的设置
                Logger.i("PermissionManager 用户拒绝了该权限，选中『不再询问』，可进行二次弹窗，确认后进入app设置页面");
                // Reached when at least one permission was denied and none of the denied ones can
                // be asked for again, so the system prompt will not appear. The settings dialog
                // from askForPermission suits this case.
                if (onPermissionListener != null) {
                    onPermissionListener.deniedPermission();
                }
            }
        }, err -> {
            // The listener may be null on every path; the error is logged either way.
            if (onPermissionListener != null) {
                onPermissionListener.onError(err);
            }
            Logger.e("PermissionManager " + err.getMessage());
        });
    }

    /**
     * Builds a dialog that names the permission. Cancel only closes it, while the positive button
     * opens this app's details page in system settings through a package: URI. It needs a live
     * Activity and the UI thread to show.
     */
    public static void askForPermission(Activity activity, String permissionsName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setIcon(R.mipmap.app_logo_little);
        builder.setTitle("手动设置权限");
        builder.setMessage("如需正常使用该功能需要授予：" + permissionsName + "权限"
                + "\n设置流程：应用信息—>权限中进行设置");
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("去设置", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        });
        builder.create().show();
    }
}
