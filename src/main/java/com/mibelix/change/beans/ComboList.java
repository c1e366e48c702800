/*
 * A page of the user's packages, with its rows held as Combo objects. tag and type can be changed
 * in place with a notice to bound views; the other fields are read-only.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

/**
 * One page of the user's packages (myPackage).
 */
public class ComboList extends PageList<ComboList.Combo> {

    /**
     * A package the user holds. tag "FREE" marks a free package; frozen 0/1/2; residue is the times left.
     */
    public static class Combo extends BaseObservable {

        private String tag;
        private int frozen;
        private String packageName;
        private int type;
        private int residue;
        private String endTime;

        @Bindable
        public String getTag() {
            return tag;
        }

        /**
         * Notifies BR.tag so views bound to tag re-read it, for example when a row switches to or
         * from "FREE".
         */
        public void setTag(String tag) {
            this.tag = tag;
            notifyPropertyChanged(BR.tag);
        }

        @Bindable
        public int getFrozen() {
            return frozen;
        }

        @Bindable
        public String getPackageName() {
            return packageName;
        }

        @Bindable
        public int getType() {
            return type;
        }

        /**
         * Notifies BR.type; views showing residue or endTime are not told and keep their values
         * until rebound.
         */
        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(BR.type);
        }

        @Bindable
        public int getResidue() {
            return residue;
        }

        @Bindable
        public String getEndTime() {
            return endTime;
        }
    }
}
