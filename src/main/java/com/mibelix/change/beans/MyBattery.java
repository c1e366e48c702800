package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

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
    /**
     * soc and temperature show "-" until a reading is set. voltage has no default and reads null.
     */
    private String soc =  "-";
    private String temperature = "-";
    private String voltage; // 电池电压

    @Bindable
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
        notifyPropertyChanged(52);
    }

    public String getSoc() {
        return soc;
    }

    @Bindable
    public void setSoc(String soc) {
        this.soc = soc;
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
        notifyPropertyChanged(103);
    }

    @Bindable
    public int getBatteryOrderId() {
        return batteryOrderId;
    }

    public void setBatteryOrderId(int batteryOrderId) {
        this.batteryOrderId = batteryOrderId;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getBatteryId() {
        return batteryId;
    }

    public void setBatteryId(String batteryId) {
        this.batteryId = batteryId;
        notifyPropertyChanged(13);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // This uses the same property id as status in Coupon and Withdraw. Ids follow the property
        // name, not the class.
        notifyPropertyChanged(101);
    }
}
