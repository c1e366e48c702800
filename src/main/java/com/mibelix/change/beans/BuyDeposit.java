/*
 * Holds one deposit scheme row for data binding. voltage and selecet have notifying setters; the
 * other fields are read-only.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

/**
 * A deposit scheme that can be bought (schemeList). selecet 1 marks the chosen row.
 */
public class BuyDeposit extends BaseObservable {

    private int schemeId;
    private String name;
    private String voltage;
    private float amount;
    private int selecet;

    @Bindable
    public int getSchemeId() {
        return schemeId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
        notifyPropertyChanged(BR.voltage);
    }

    @Bindable
    public float getAmount() {
        return amount;
    }

    @Bindable
    public int getSelecet() {
        return selecet;
    }

    /**
     * Notifies only this row, so the caller must also reset the previously chosen row.
     */
    public void setSelecet(int selecet) {
        this.selecet = selecet;
        notifyPropertyChanged(BR.selecet);
    }
}
