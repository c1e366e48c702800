package com.mibelix.change.beans;

/**
 * Price after coupons (calUserCoupon): realAmount is what is paid, totalPrice the price before.
 */
public class CalCoupon {

    private float realAmount;
    private float totalPrice;

    public float getRealAmount() {
        return realAmount;
    }

    public float getTotalPrice() {
        return totalPrice;
    }
}
