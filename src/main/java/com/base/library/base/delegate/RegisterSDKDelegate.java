package com.base.library.base.delegate;

/**
 * Registers the screen with outside services once its views exist, and unregisters it when the
 * screen is destroyed.
 */
public interface RegisterSDKDelegate {

    void register();

    void unregister();
}
