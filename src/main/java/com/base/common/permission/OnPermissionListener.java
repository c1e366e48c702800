package com.base.common.permission;

/**
 * Result of PermissionManager.checkPermission, for all requested permissions together.
 */
public interface OnPermissionListener {

    void passPermission();

    /**
     * Denied, and the system will still ask again.
     */
    void showRequestPermissionRationale();

    /**
     * Denied with "never ask again": only the settings page can grant it now.
     */
    void deniedPermission();

    void onError(Throwable throwable);
}
