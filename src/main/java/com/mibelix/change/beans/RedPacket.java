/*
 * Observable, serializable record of one red packet: amount, id, name, the text kept in
 * discription and a receive time. Each setter stores its value and fires the matching BR id so
 * bound views refresh.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.io.Serializable;

public class RedPacket extends BaseObservable implements Serializable {
    private float amount;   //红包金额
    /**
     * The field, getter, setter and BR.discription all share this spelling; changing one alone
     * breaks the generated binding id.
     */
    private String discription; //红包用途
    private String id;
    private String name;        //红包名
    /**
     * receiveTime is kept as an unparsed string, so no ordering or date checks happen here.
     */
    private String receiveTime; //领取时间

    @Bindable
    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
        notifyPropertyChanged(BR.discription);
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
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
        notifyPropertyChanged(BR.receiveTime);
    }
}
