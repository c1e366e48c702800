/*
 * Observable user account state with its own change plumbing instead of extending BaseObservable.
 * Each @Bindable getter yields a BR id. Each setter stores the value and calls the private
 * notifyChange, which forwards the id to a PropertyChangeRegistry holding the callbacks added
 * through addOnPropertyChangedCallback. Callbacks therefore run synchronously on the thread that
 * calls the setter, once per set, even if the value did not change.
 */
package com.mibelix.change.beans;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.mibelix.change.BR;

/**
 * Implementing Observable directly means this class supplies the add and remove callback methods
 * itself; the data binding runtime registers its listeners through them.
 */
public class User implements Observable {

    private String accessToken;
    private String account;
    /**
     * The money values wallet and overdueMoney are floats and accept any value, including
     * negatives; no checks run here.
     */
    private float overdueMoney;
    // 电池组电压
    private String voltage;
    private float wallet;
    private int hasPackage;
    //地址
    private String geoCode;
    private int hasDeposit;
    //是否实名认证
    private int realAuthentication;
    //是否能够换电
    private int isExchangeBattery;
    //套餐状态、套餐结束时间
    private int packageStatus;
    private String packageEndTime;
    private int siteId;
    private int userId;

    @Bindable
    public int getIsExchangeBattery() {
        return isExchangeBattery;
    }

    /**
     * The parameter name uses underscores, but the field and BR id use the camel-case property
     * name derived from getIsExchangeBattery.
     */
    public void setIsExchangeBattery(int is_exchange_battery) {
        this.isExchangeBattery = is_exchange_battery;
        notifyChange(BR.isExchangeBattery);
    }

    @Bindable
    public String getPackageEndTime() {
        return packageEndTime;
    }

    public void setPackageEndTime(String package_end_time) {
        this.packageEndTime = package_end_time;
        notifyChange(BR.packageEndTime);
    }

    @Bindable
    public int getPackageStatus() {
        return packageStatus;
    }

    public void setPackageStatus(int package_status) {
        this.packageStatus = package_status;
        notifyChange(BR.packageStatus);
    }

    @Bindable
    public float getOverdueMoney() {
        return overdueMoney;
    }

    public void setOverdueMoney(float overdueMoney) {
        this.overdueMoney = overdueMoney;
        notifyChange(BR.overdueMoney);

    }

    @Bindable
    public int getHasPackage() {
        return hasPackage;
    }

    public void setHasPackage(int hasPackage) {
        this.hasPackage = hasPackage;
        notifyChange(BR.hasPackage);
    }

    @Bindable
    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int site_id) {
        this.siteId = site_id;
        notifyChange(BR.siteId);
    }

    @Bindable
    public float getWallet() {
        return wallet;
    }

    public void setWallet(float wallet) {
        this.wallet = wallet;
        notifyChange(BR.wallet);
    }

    @Bindable
    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
        notifyChange(BR.voltage);
    }

    @Bindable
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        notifyChange(BR.accessToken);
    }

    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyChange(BR.account);
    }

    @Bindable
    public String getGeoCode() {
        return geoCode;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
        notifyChange(BR.geoCode);
    }

    @Bindable
    public int getHasDeposit() {
        return hasDeposit;
    }

    public void setHasDeposit(int hasDeposit) {
        this.hasDeposit = hasDeposit;
        notifyChange(BR.hasDeposit);
    }

    @Bindable
    public int getRealAuthentication() {
        return realAuthentication;
    }

    public void setRealAuthentication(int realAuthentication) {
        this.realAuthentication = realAuthentication;
        notifyChange(BR.realAuthentication);
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        notifyChange(BR.userId);
    }

    /**
     * The registry is created when the object is constructed. The null checks below recreate it
     * lazily if the field is ever null, so setters and registration keep working.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Synchronized on this User, so two setters racing on different threads deliver their
     * notifications one at a time. The registry then calls each registered callback with this
     * object and the property id.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

}
