/*
 * Observable, serializable model of one ad entry, holding an activity id, content and a content
 * type. Each setter stores its value and then reports the matching BR id, so setContentType
 * reports 19 and bound views update; writing a field directly would skip that notice.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.io.Serializable;

public class Ad extends BaseObservable implements Serializable {

    private int activityId;
    private String content;
    private int contentType;

    @Bindable
    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
        notifyPropertyChanged(BR.activityId);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
        notifyPropertyChanged(BR.contentType);
    }
}
