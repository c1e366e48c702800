/*
 * Observable model of a purchase order: an order number and body, plus a nested SignInfoBean that
 * carries the payment signing values. Both classes extend BaseObservable, so each keeps its own
 * listeners. setSignInfo tells the order's listeners that the whole object changed (id 94), while
 * a change made through a SignInfoBean setter reaches only that inner object's listeners. Both
 * classes implement Serializable, which lets the order be serialized together with its signInfo; a
 * field whose type was not Serializable would make that fail.
 */
package com.mibelix.change.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mibelix.change.BR;

import java.io.Serializable;

public class BuyOrder extends BaseObservable implements Serializable {

    private String orderNumber;
    private String orderBody;
    private SignInfoBean signInfo;

    @Bindable
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        notifyPropertyChanged(BR.orderNumber);
    }

    @Bindable
    public String getOrderBody() {
        return orderBody;
    }

    public void setOrderBody(String orderBody) {
        this.orderBody = orderBody;
        notifyPropertyChanged(BR.orderBody);
    }

    @Bindable
    public SignInfoBean getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(SignInfoBean signInfo) {
        this.signInfo = signInfo;
        notifyPropertyChanged(BR.signInfo);
    }

    public static class SignInfoBean extends BaseObservable implements Serializable {

        private String appid;
        /**
         * timeStamp is a long, unlike the other signing values, which are strings. It reads 0 if
         * it was never set.
         */
        private long timeStamp;
        private String nonceStr;
        private String prepayId;
        private String signType;
        private String paySign;

        @Bindable
        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
            notifyPropertyChanged(BR.appid);
        }

        @Bindable
        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
            notifyPropertyChanged(BR.timeStamp);
        }

        @Bindable
        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            notifyPropertyChanged(BR.nonceStr);
        }

        /**
         * prepayId's setter sits above its getter. Data binding pairs accessors by name, so their
         * order in the class has no effect.
         */
        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            notifyPropertyChanged(BR.prepayId);
        }

        @Bindable
        public String getPrepayId() {
            return prepayId;
        }


        @Bindable
        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
            notifyPropertyChanged(BR.signType);
        }

        @Bindable
        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
            notifyPropertyChanged(BR.paySign);
        }
    }


}
