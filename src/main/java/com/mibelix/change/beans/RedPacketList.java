package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of red packets (redPacketList). list starts empty, never null, when the server leaves it out.
 */
public class RedPacketList extends BaseObservable {

    private List<RedPacket> list = new ArrayList<>();
    private boolean hasNextPage;
    private int pageNum;
    private int total;

    @Bindable
    public List<RedPacket> getList() {
        return list;
    }

    public void setList(List<RedPacket> list) {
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
