/*
 * Observable, serializable record of one trade or order: times and identifiers as strings, amounts
 * as floats and status-like values as int codes. Each getter is @Bindable, giving a BR id, and
 * each setter stores its value and calls notifyPropertyChanged with that id, so layouts bound to a
 * Trade refresh just the changed field. Nothing here computes or checks values, so orderAmount and
 * payAmount can differ freely and codes such as tradeStatus are stored as received.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.io.Serializable;

public class Trade extends BaseObservable implements Serializable {

    private String createTime;
    /**
     * The float amounts carry no currency themselves; currencyCode is the only currency value this
     * record holds.
     */
    private String currencyCode;
    /**
     * isChargingRecordRefund is an int, not a boolean, so any int value is accepted; its getter
     * name gives the binding id BR.isChargingRecordRefund.
     */
    private int isChargingRecordRefund;
    private float orderAmount;
    private String orderNumber;
    private int orderType;
    private float payAmount;
    private int paymentType;
    /**
     * Int fields read 0 and string fields read null until set, so a fresh Trade binds those
     * defaults.
     */
    private int serviceId;
    private String thirdTradeNo;
    private int tradeStatus;

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    @Bindable
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        notifyPropertyChanged(BR.currencyCode);
    }

    @Bindable
    public int getIsChargingRecordRefund() {
        return isChargingRecordRefund;
    }

    public void setIsChargingRecordRefund(int isChargingRecordRefund) {
        this.isChargingRecordRefund = isChargingRecordRefund;
        notifyPropertyChanged(BR.isChargingRecordRefund);
    }
    @Bindable
    public float getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(float orderAmount) {
        this.orderAmount = orderAmount;
        notifyPropertyChanged(BR.orderAmount);
    }

    @Bindable
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        notifyPropertyChanged(BR.orderNumber);
    }

    @Bindable
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(BR.orderType);
    }

    @Bindable
    public float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
        notifyPropertyChanged(BR.payAmount);
    }

    @Bindable
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(BR.paymentType);
    }

    @Bindable
    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
        notifyPropertyChanged(BR.serviceId);
    }

    @Bindable
    public String getThirdTradeNo() {
        return thirdTradeNo;
    }

    /**
     * thirdTradeNo shares its BR id with Withdraw's property of the same name, since BR ids are
     * generated per property name, not per class.
     */
    public void setThirdTradeNo(String thirdTradeNo) {
        this.thirdTradeNo = thirdTradeNo;
        notifyPropertyChanged(BR.thirdTradeNo);
    }

    @Bindable
    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
        notifyPropertyChanged(BR.tradeStatus);
    }
}
