/*
 * Observable site id and name; each setter fires its BR id so bound views refresh.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

public class DefaultNode extends BaseObservable {

    /**
     * These fields are package-private, so code in this package can write them directly and bypass
     * the notifying setters.
     */
    int siteId;
    String siteName;

    @Bindable
    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
        notifyPropertyChanged(BR.siteId);
    }

    @Bindable
    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
        notifyPropertyChanged(BR.siteName);
    }
}
