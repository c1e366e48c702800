package com.base.common.base.delegate;

import com.base.library.base.delegate.RegisterSDKDelegate;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers the host screen (activity or fragment) with the default EventBus when
 * setBindEventBusHere(true) was called. The host must then have at least one @Subscribe method.
 */
public class CustomRegisterDelegate implements RegisterSDKDelegate {

    private final Object host;
    private boolean bindEventBusHere;

    public CustomRegisterDelegate(Object host) {
        this.host = host;
    }

    public CustomRegisterDelegate setBindEventBusHere(boolean bindEventBusHere) {
        this.bindEventBusHere = bindEventBusHere;
        return this;
    }

    @Override
    public void register() {
        if (bindEventBusHere && !EventBus.getDefault().isRegistered(host)) {
            EventBus.getDefault().register(host);
        }
    }

    @Override
    public void unregister() {
        if (EventBus.getDefault().isRegistered(host)) {
            EventBus.getDefault().unregister(host);
        }
    }
}
