/*
 * Observable model of one cabinet, holding devId, devName, address, coordinates, batNum, the
 * batFull counts, slotCount, an image string and businessHours. Every setter stores the value and
 * then reports the BR id of the same name, so bindings to the matching @Bindable getter refresh;
 * for example, setSlotCount(12) stores 12 and reports id 98. Unlike CabinetInfo.CabinetBean, the
 * counts here are ints, and batFullB is split into separate batFullB20 and batFullB30 fields.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.io.Serializable;

public class Cabinet extends BaseObservable implements Serializable {
    private String devId;
    private String devName;

    private String address;
    /**
     * latitude and longitude are primitive doubles, so a cabinet that was never given a position
     * reads 0.0 and 0.0 rather than null. Code cannot tell that case apart from a real point at
     * those coordinates.
     */
    private double latitude;
    private double longitude;
    /**
     * The int counts also read 0 when they were never set, so an unset batNum looks the same as a
     * stored 0.
     */
    private int batNum;
    private int batFullA;
    private int batFullB20;
    private int batFullB30;
    private int batFullC;
    private int slotCount;
    private String img;
    private String businessHours;

    /**
     * The getters are declared in a different order from the fields. Binding goes by name, so this
     * order carries no meaning.
     */
    @Bindable
    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
        notifyPropertyChanged(BR.devName);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
        notifyPropertyChanged(BR.devId);
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);
    }

    @Bindable
    public int getBatNum() {
        return batNum;
    }

    public void setBatNum(int batNum) {
        this.batNum = batNum;
        notifyPropertyChanged(BR.batNum);
    }

    @Bindable
    public int getBatFullA() {
        return batFullA;
    }

    public void setBatFullA(int batFullA) {
        this.batFullA = batFullA;
        notifyPropertyChanged(BR.batFullA);
    }

    @Bindable
    public int getBatFullB20() {
        return batFullB20;
    }

    public void setBatFullB20(int batFullB20) {
        this.batFullB20 = batFullB20;
        notifyPropertyChanged(BR.batFullB20);
    }

    @Bindable
    public int getBatFullB30() {
        return batFullB30;
    }

    public void setBatFullB30(int batFullB30) {
        this.batFullB30 = batFullB30;
        notifyPropertyChanged(BR.batFullB30);
    }

    @Bindable
    public int getBatFullC() {
        return batFullC;
    }

    public void setBatFullC(int batFullC) {
        this.batFullC = batFullC;
        notifyPropertyChanged(BR.batFullC);
    }

    @Bindable
    public int getSlotCount() {
        return slotCount;
    }

    public void setSlotCount(int slotCount) {
        this.slotCount = slotCount;
        notifyPropertyChanged(BR.slotCount);
    }

    @Bindable
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }

    @Bindable
    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
        notifyPropertyChanged(BR.businessHours);
    }
}
