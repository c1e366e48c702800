package com.mibelix.change.beans;

/**
 * A pending notice (notifyQueue). notifyType 1 coupon, 2 red packet, 3 free package; serviceId is the granted item's id.
 */
public class NotifyQueue {

    private int notifyType;
    private int serviceId;

    public int getNotifyType() {
        return notifyType;
    }

    public int getServiceId() {
        return serviceId;
    }
}
