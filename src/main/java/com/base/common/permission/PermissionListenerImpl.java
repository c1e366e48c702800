package com.base.common.permission;

/**
 * OnPermissionListener whose denial and error callbacks do nothing unless overridden.
 */
public abstract class PermissionListenerImpl implements OnPermissionListener {

    @Override
    public void showRequestPermissionRationale() {
    }

    @Override
    public void deniedPermission() {
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
