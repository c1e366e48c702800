package com.base.library.base;

/**
 * A loading indicator shown by a screen while a request runs.
 */
public interface Loading {

    void show();

    void dismiss();

    boolean isShowing();
}
