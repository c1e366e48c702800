package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

/**
 * An overdue order. status 0 unpaid, 1 paid, 2 closed, 3 refunded, 4 taken from the deposit.
 */
public class Overdue extends BaseObservable {

    private int status;
    private float overdueAmount;
    private int overdueDay;
    private String createTime;

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public float getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(float overdueAmount) {
        this.overdueAmount = overdueAmount;
        notifyPropertyChanged(BR.overdueAmount);
    }

    @Bindable
    public int getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(int overdueDay) {
        this.overdueDay = overdueDay;
        notifyPropertyChanged(BR.overdueDay);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }
}
