package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

/**
 * An operating channel entry (channelActivityList). type 1 banner, 2 popup, 4 mine banner, 5 mine menu;
 * activityType 2 or 5 opens url as H5; showLogic below 2 shows a popup once, else once a day.
 */
public class Channel extends BaseObservable {

    private int type;
    private String title;
    private String img;
    private String url;
    private int activityType;
    private int activityId;
    private int showLogic;

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getImg() {
        return img;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    @Bindable
    public int getActivityType() {
        return activityType;
    }

    @Bindable
    public int getActivityId() {
        return activityId;
    }

    @Bindable
    public int getShowLogic() {
        return showLogic;
    }
}
