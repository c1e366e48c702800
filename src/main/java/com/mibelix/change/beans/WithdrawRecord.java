package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.util.List;

/**
 * One page of withdrawals (withdrawRecord).
 */
public class WithdrawRecord extends BaseObservable {

    private List<Withdraw> list;
    private boolean hasNextPage;
    private int pageNum;
    private int total;

    @Bindable
    public List<Withdraw> getList() {
        return list;
    }

    public void setList(List<Withdraw> list) {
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
}
