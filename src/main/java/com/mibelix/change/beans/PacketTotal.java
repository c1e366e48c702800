/*
 * Observable, serializable totals: a count and two float amounts, each setter firing its BR id for
 * bound views.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.io.Serializable;

public class PacketTotal extends BaseObservable implements Serializable {
    /**
     * All three fields default to 0 until their setters run, so a fresh instance shows zero
     * totals.
     */
    private int countNum;
    /**
     * Amounts are floats, so a value such as 0.1 is stored only approximately; summing many of
     * them can drift by small fractions.
     */
    private float totalAmount;
    private float unaccountedAmount;

    @Bindable
    public float getUnaccountedAmount() {
        return unaccountedAmount;
    }

    public void setUnaccountedAmount(float unaccountedAmount) {
        this.unaccountedAmount = unaccountedAmount;
        notifyPropertyChanged(BR.unaccountedAmount);
    }

    @Bindable
    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
        notifyPropertyChanged(BR.countNum);
    }

    @Bindable
    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(BR.totalAmount);
    }
}
