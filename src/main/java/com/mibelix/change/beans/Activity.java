/*
 * Holds one activity row for data binding. Every field has only a getter, so this class never
 * sends a change notice. A binding shows the values read at bind time and needs a rebind to show
 * new ones.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 活动: one row of the activity list. status 2 means the activity has ended.
 */
public class Activity extends BaseObservable {

    private int activityId;
    private String name;
    private String imgUrl;
    private String url;
    private String startTime;
    private String endTime;
    /**
     * Any value other than 2 is not given a meaning here.
     */
    private int status;

    @Bindable
    public int getActivityId() {
        return activityId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    @Bindable
    public int getStatus() {
        return status;
    }
}
