package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.util.List;

/**
 * One page of swap records (exchangeRecord).
 */
public class ExchangeRecord extends BaseObservable {

    private List<Record> list;
    private boolean hasNextPage;
    private int pageNum;
    private int total;

    @Bindable
    public List<Record> getList() {
        return list;
    }

    public void setList(List<Record> list) {
        this.list = list;
        notifyPropertyChanged(BR.list);
    }

    @Bindable
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        notifyPropertyChanged(BR.hasNextPage);
    }

    @Bindable
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
        notifyPropertyChanged(BR.pageNum);
    }

    @Bindable
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(BR.total);
    }

    /**
     * One swap record. type 1 exchange, 2 take, 3 return.
     */
    public static class Record extends BaseObservable {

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

        public void setTxnNo(long txnNo) {
            this.txnNo = txnNo;
            notifyPropertyChanged(BR.txnNo);
        }

        @Bindable
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(BR.type);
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
        public String getInBatteryId() {
            return inBatteryId;
        }

        public void setInBatteryId(String inBatteryId) {
            this.inBatteryId = inBatteryId;
            notifyPropertyChanged(BR.inBatteryId);
        }

        @Bindable
        public String getOutBatteryId() {
            return outBatteryId;
        }

        public void setOutBatteryId(String outBatteryId) {
            this.outBatteryId = outBatteryId;
            notifyPropertyChanged(BR.outBatteryId);
        }

        @Bindable
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(BR.createTime);
        }

        @Bindable
        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
            notifyPropertyChanged(BR.finishTime);
        }
    }
}
