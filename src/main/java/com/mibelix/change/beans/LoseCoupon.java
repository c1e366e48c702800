package com.mibelix.change.beans;

/**
 * One page of expired coupons (invalidList).
 */
public class LoseCoupon extends PageList<Coupon> {
}
