/*
 * Holds one coupon's fields for data binding. Each getter is marked @Bindable, so the binding
 * compiler generates a matching BR id for it. Each setter stores the new value and then calls
 * notifyPropertyChanged with that id, so views bound to the property re-read it. The class is
 * Serializable but BaseObservable is not, so registered property callbacks are not part of the
 * serialized form and a deserialized copy starts with none.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are plain and unvalidated: strings such as couponValue and the validity times stay
 * exactly as given, and any string field may be null until its setter runs.
 */
public class Coupon extends BaseObservable implements Serializable {

    private String couponDescription;
    private String couponName;
    private int couponType;
    private String couponValue;
    private String id;
    private String validEndTime;
    private String validStartTime;
    private int status;
    private List<Integer> goodsLimitType;
    private float threshold;
    private int useType;
    /**
     * The spelling selecet must match the getter, because the generated id BR.selecet is derived
     * from getSelecet; renaming one without the other breaks the setter's notification.
     */
    private int selecet;
    private int noDiejia; //是否可以叠加优惠劵

    @Bindable
    public int getNoDiejia() {
        return noDiejia;
    }

    /**
     * Each setter here notifies even when the new value equals the old one, so every call triggers
     * a refresh of bound views.
     */
    public void setNoDiejia(int noDiejia) {
        this.noDiejia = noDiejia;
        notifyPropertyChanged(BR.noDiejia);
    }

    @Bindable
    public int getSelecet() {
        return selecet;
    }

    public void setSelecet(int selecet) {
        this.selecet = selecet;
        notifyPropertyChanged(BR.selecet);
    }

    @Bindable
    public String getCouponDescription() {
        return couponDescription;
    }

    public void setCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
        notifyPropertyChanged(BR.couponDescription);
    }
    @Bindable
    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
        notifyPropertyChanged(BR.couponName);
    }
    @Bindable
    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
        notifyPropertyChanged(BR.couponType);
    }
    @Bindable
    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
        notifyPropertyChanged(BR.couponValue);
    }
    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }
    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
        notifyPropertyChanged(BR.threshold);
    }

    @Bindable
    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
        notifyPropertyChanged(BR.useType);
    }

    @Bindable
    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
        notifyPropertyChanged(BR.validEndTime);
    }

    @Bindable
    public String getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
        notifyPropertyChanged(BR.validStartTime);
    }

    @Bindable
    public List<Integer> getGoodsLimitType() {
        return goodsLimitType;
    }

    /**
     * Stores the list reference as passed, so adding or removing elements on that list later
     * changes this coupon without any notification; only calling this setter again fires
     * BR.goodsLimitType.
     */
    public void setGoodsLimitType(List<Integer> goodsLimitType) {
        this.goodsLimitType = goodsLimitType;
        notifyPropertyChanged(BR.goodsLimitType);
    }
}
