/*
 * Holds one package offer row for data binding. type, duration and selecet have setters that
 * notify their own BR ids, so a list can update these in place. The other fields are read-only and
 * need a rebind to change.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

/**
 * A package the user can buy (availablePackage). type 1 counts by duration, else by times. selecet 1 marks the chosen row.
 */
public class AvailableCombo extends BaseObservable {

    private int packageSchemeId;
    private String packageName;
    private int type;
    private int duration;
    private int times;
    private String remark;
    private float price;
    private float originalPrice;
    private int selecet;

    @Bindable
    public int getPackageSchemeId() {
        return packageSchemeId;
    }

    @Bindable
    public String getPackageName() {
        return packageName;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Changing type also changes whether duration or times applies, so views bound to either
        // may need refreshing.
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    @Bindable
    public int getTimes() {
        return times;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    @Bindable
    public float getPrice() {
        return price;
    }

    @Bindable
    public float getOriginalPrice() {
        return originalPrice;
    }

    @Bindable
    public int getSelecet() {
        return selecet;
    }

    /**
     * Each call notifies only this row, so moving the selection means calling this on the old row
     * and on the new one.
     */
    public void setSelecet(int selecet) {
        this.selecet = selecet;
        notifyPropertyChanged(BR.selecet);
    }
}
