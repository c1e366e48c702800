/*
 * Holds one message for data binding. Only title has a notifying setter. Serializable lets the
 * whole object be handed to another screen.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.io.Serializable;

/**
 * A pushed message (getUserMessagePushListVoList). Serializable: it is passed to MessDetailActivity.
 */
public class Mess extends BaseObservable implements Serializable {

    /**
     * BaseObservable is not Serializable, so none of its state is written; on reading, its no-arg
     * constructor rebuilds it and no listeners come along.
     */
    private String title;
    private String content;
    private String createTime;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }
}
