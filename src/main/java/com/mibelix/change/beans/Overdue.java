/*
 * Holds one overdue order for data binding. All four fields are read-only getters, so a binding
 * shows the values read at bind time.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * An overdue order. status 0 unpaid, 1 paid, 2 closed, 3 refunded, 4 taken from the deposit.
 */
public class Overdue extends BaseObservable {

    private int status;
    /**
     * A float, so amounts can carry fractional parts.
     */
    private float overdueAmount;
    private int overdueDay;
    private String createTime;

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public float getOverdueAmount() {
        return overdueAmount;
    }

    @Bindable
    public int getOverdueDay() {
        return overdueDay;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }
}
