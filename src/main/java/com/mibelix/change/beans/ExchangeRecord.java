/*
 * A page of swap records. Each Record is a bindable row. txnNo and type have setters that notify
 * their BR ids. The device and battery ids and both times are read-only.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

/**
 * One page of swap records (exchangeRecord).
 */
public class ExchangeRecord extends PageList<ExchangeRecord.Record> {

    /**
     * One swap record. type 1 exchange, 2 take, 3 return.
     */
    public static class Record extends BaseObservable {

        /**
         * Kept as long, so transaction numbers above the int range still fit.
         */
        private long txnNo;
        private int type;
        private String devId;
        private String inBatteryId;
        private String outBatteryId;
        private String createTime;
        private String finishTime;

        @Bindable
        public long getTxnNo() {
            return txnNo;
        }

        /**
         * Notifies BR.txnNo only; views bound to other fields are not refreshed.
         */
        public void setTxnNo(long txnNo) {
            this.txnNo = txnNo;
            notifyPropertyChanged(BR.txnNo);
        }

        @Bindable
        public int getType() {
            return type;
        }

        /**
         * Notifies BR.type, so views bound to type re-read it when it changes.
         */
        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(BR.type);
        }

        @Bindable
        public String getDevId() {
            return devId;
        }

        @Bindable
        public String getInBatteryId() {
            return inBatteryId;
        }

        @Bindable
        public String getOutBatteryId() {
            return outBatteryId;
        }

        @Bindable
        public String getCreateTime() {
            return createTime;
        }

        @Bindable
        public String getFinishTime() {
            return finishTime;
        }
    }
}
