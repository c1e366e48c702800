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

    public void setPackageSchemeId(int packageSchemeId) {
        this.packageSchemeId = packageSchemeId;
        notifyPropertyChanged(BR.packageSchemeId);
    }

    @Bindable
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        notifyPropertyChanged(BR.packageName);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public void setTimes(int times) {
        this.times = times;
        notifyPropertyChanged(BR.times);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    @Bindable
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
        notifyPropertyChanged(BR.originalPrice);
    }

    @Bindable
    public int getSelecet() {
        return selecet;
    }

    public void setSelecet(int selecet) {
        this.selecet = selecet;
        notifyPropertyChanged(BR.selecet);
    }
}
