/*
 * Observable, serializable record of one withdrawal: identifiers and time as strings, the amount
 * as a float, and status and type as int codes. Each setter stores its value and fires its BR id
 * so bound views refresh; no value is validated or converted.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.io.Serializable;

/**
 * BaseObservable is not Serializable, so a deserialized Withdraw keeps its fields but starts with
 * no property callbacks.
 */
public class Withdraw extends BaseObservable implements Serializable {

    private String createTime;
    private int status;
    private String thirdBuyerId;
    private String thirdTradeNo;
    /**
     * A float amount such as 0.1 is held only approximately, so exact equality checks against it
     * can fail.
     */
    private float withdrawAmount;
    private String withdrawNumber;
    private int withdrawType;

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        // Notification fires on every call, even when the time string is unchanged.
        notifyPropertyChanged(BR.createTime);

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
    public String getThirdBuyerId() {
        return thirdBuyerId;
    }

    public void setThirdBuyerId(String thirdBuyerId) {
        this.thirdBuyerId = thirdBuyerId;
        notifyPropertyChanged(BR.thirdBuyerId);

    }

    @Bindable
    public String getThirdTradeNo() {
        return thirdTradeNo;
    }

    public void setThirdTradeNo(String thirdTradeNo) {
        this.thirdTradeNo = thirdTradeNo;
        notifyPropertyChanged(BR.thirdTradeNo);

    }

    @Bindable
    public float getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(float withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
        notifyPropertyChanged(BR.withdrawAmount);

    }

    @Bindable
    public String getWithdrawNumber() {
        return withdrawNumber;
    }

    public void setWithdrawNumber(String withdrawNumber) {
        this.withdrawNumber = withdrawNumber;
        notifyPropertyChanged(BR.withdrawNumber);

    }

    @Bindable
    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
        notifyPropertyChanged(BR.withdrawType);
    }
}
