/*
 * Observable code-and-message pair plus a transaction number; code and msg notify bound views when
 * set.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

public class MsgBean extends BaseObservable {
    private int code;
    private String msg;
    long txnNo;

    public long getTxnNo() {
        return txnNo;
    }

    /**
     * This setter fires no notification and its getter has no BR id, so bound views cannot observe
     * txnNo changes.
     */
    public void setTxnNo(long txnNo) {
        this.txnNo = txnNo;
    }

    @Bindable
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(BR.msg);
    }
}
