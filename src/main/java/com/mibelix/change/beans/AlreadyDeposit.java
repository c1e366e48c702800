/*
 * Holds one paid deposit row for data binding. Only voltage can change after load. Every other
 * field has a getter only.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

/**
 * A deposit the user has paid (myDepositList). voltage is "48", "72", "6020" or "6030".
 */
public class AlreadyDeposit extends BaseObservable {

    private int depositId;
    private String name;
    private float amount;
    private String voltage;
    private String createTime;

    @Bindable
    public int getDepositId() {
        return depositId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public float getAmount() {
        return amount;
    }

    @Bindable
    public String getVoltage() {
        return voltage;
    }

    /**
     * Notifies BR.voltage so views bound to voltage re-read getVoltage; nothing else is refreshed.
     */
    public void setVoltage(String voltage) {
        this.voltage = voltage;
        notifyPropertyChanged(BR.voltage);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }
}
