/*
 * Observable battery record whose setters store each value and fire the matching BR id so
 * data-bound views refresh. soc and temperature start as the string "-" rather than null, so a
 * view bound to them shows that placeholder until real readings are set; voltage and the other
 * strings start null. Because it is Serializable while BaseObservable is not, a restored copy
 * keeps its field values but no registered callbacks.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.io.Serializable;

/**
 * Serializable like Coupon, so BatteryActivity can keep the tapped battery in its saved state.
 */
public class MyBattery extends BaseObservable implements Serializable {
    private String batteryId;
    private int batteryOrderId;
    private String imei;
    private String lastTime;
    private int status;
    private String soc =  "-";
    private String temperature = "-";
    private String voltage; // 电池电压

    @Bindable
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
        notifyPropertyChanged(BR.imei);
    }

    @Bindable
    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
        notifyPropertyChanged(BR.lastTime);
    }

    public String getSoc() {
        return soc;
    }

    @Bindable
    public void setSoc(String soc) {
        this.soc = soc;
        notifyPropertyChanged(BR.soc);
    }

    @Bindable
    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
        notifyPropertyChanged(BR.temperature);
    }

    @Bindable
    public int getBatteryOrderId() {
        return batteryOrderId;
    }

    /**
     * batteryOrderId and status are ints, so before their setters run they read 0, not null.
     */
    public void setBatteryOrderId(int batteryOrderId) {
        this.batteryOrderId = batteryOrderId;
        notifyPropertyChanged(BR.batteryOrderId);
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
    public String getBatteryId() {
        return batteryId;
    }

    /**
     * Stores the id exactly as given, with no trimming or validation, and notifies even if the
     * value is unchanged.
     */
    public void setBatteryId(String batteryId) {
        this.batteryId = batteryId;
        notifyPropertyChanged(BR.batteryId);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }
}
