/*
 * Wraps the map page's network calls. Each call uses the stored token from Preferences, except the
 * cabinet search. Every method creates a fresh MutableLiveData, starts the request, registers the
 * subscription through addDisposable and returns the LiveData at once; the value arrives later,
 * when the request ends. Failures are reported one of four ways: an error MsgBean in the same
 * LiveData, an ERROR state posted to loadState with a toast flag, a direct toast, or nothing at
 * all, in which case the returned LiveData never gets a value.
 */
package com.mibelix.change.views.home.fragment;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.common.utils.ToastUtils;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.Cabinet;
import com.mibelix.change.beans.Channel;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.beans.Diu;
import com.mibelix.change.beans.Fswap;
import com.mibelix.change.beans.MsgBean;
import com.mibelix.change.beans.MyBattery;
import com.mibelix.change.beans.NotifyQueue;
import com.mibelix.change.beans.RedPacket;
import com.mibelix.change.beans.User;
import com.mibelix.change.http.HttpMethods;

import java.util.List;
import java.util.Map;

public class BaiduMapViewModel extends BaseViewModel {

    /**
     * 刷新用户信息
     */
    public LiveData<MsgBean> refresh() {
        // The LiveData is created before the token check, so the method returns an observable
        // object even when logged out.
        MutableLiveData<MsgBean> refreshData = new MutableLiveData<>();
        // With no stored token, no request is made and the returned LiveData never receives a
        // value, so observers simply see nothing.
        if (!TextUtils.isEmpty(Preferences.getInstance().getToken())) {
            addDisposable(HttpMethods.getInstance().refresh(Preferences.getInstance().getToken())
                    .subscribeWith(new NullAbleObserver<User>() {
                        @Override
                        protected void onSuccess(User userBean) {
                            // Every user field is copied into Preferences before the result is
                            // emitted. An observer reacting to the 200 code therefore already
                            // reads the new values from Preferences.
                            Preferences.getInstance().setUserId(userBean.getUserId());
                            Preferences.getInstance().setAccount(userBean.getAccount());
                            Preferences.getInstance().setVoltage(userBean.getVoltage());
                            Preferences.getInstance().setWallet(userBean.getWallet());
                            Preferences.getInstance().setRealAuthentication(userBean.getRealAuthentication());
                            Preferences.getInstance().setSiteId(userBean.getSiteId());
                            Preferences.getInstance().setHasDeposit(userBean.getHasDeposit());
                            Preferences.getInstance().setHasPackage(userBean.getHasPackage());
                            Preferences.getInstance().setOverdueMoney(userBean.getOverdueMoney());
                            Preferences.getInstance().setPackageStatus(userBean.getPackageStatus());
                            Preferences.getInstance().setPackageEndTime(userBean.getPackageEndTime());
                            Preferences.getInstance().setIsExchangeBattery(userBean.getIsExchangeBattery());
                            MsgBean msgBean = new MsgBean();
                            // Code 200 with an empty message is the success marker. The failure
                            // path instead carries the server's own code and message.
                            msgBean.setCode(200);
                            msgBean.setMsg("");
                            refreshData.setValue(msgBean);
                        }

                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            MsgBean fail = new MsgBean();
                            fail.setCode(errorMsgBean.getCode());
                            fail.setMsg(errorMsgBean.getMsg());
                            refreshData.setValue(fail);
                        }
                    }));
        }
        return refreshData;
    }

    /**
     * 搜索换电柜
     */
    public LiveData<List<Cabinet>> search(double latitude, double longitude) {
        MutableLiveData<List<Cabinet>> searchCabinetData = new MutableLiveData<>();
        // This request has no loading state and no error handling. On failure the returned
        // LiveData stays empty, and no caller is told.
        addDisposable(HttpMethods.getInstance().search(latitude, longitude)
                .subscribeWith(new NullAbleObserver<List<Cabinet>>() {
                    @Override
                    protected void onSuccess(List<Cabinet> cabinetBeans) {
                        searchCabinetData.setValue(cabinetBeans);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                    }
                }));
        return searchCabinetData;
    }

    /**
     * 扫码 交易
     */
    public LiveData<MsgBean> exchange(int batteryOrderId, String devId) {
        MutableLiveData<MsgBean> exchangeData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().exchange(Preferences.getInstance().getToken(), batteryOrderId, devId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Long>() {
                    @Override
                    protected void onSuccess(Long backData) {
                        MsgBean successData = new MsgBean();
                        successData.setCode(200);
                        // The returned Long is kept as the transaction number, the same kind of
                        // long that query takes. A caller can pass it on to query to check the
                        // result; for example, a response of 9001 gives code 200 and txnNo 9001,
                        // then query(9001).
                        successData.setTxnNo(backData);
                        exchangeData.setValue(successData);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        MsgBean failData = new MsgBean();
                        failData.setCode(errorMsgBean.getCode());
                        failData.setMsg(errorMsgBean.getMsg());
                        exchangeData.setValue(failData);
                    }
                }));
        return exchangeData;
    }

    /**
     * 查询交易结果
     */
    public LiveData<MsgBean> query(long txnNo) {
        MutableLiveData<MsgBean> queryData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().query(Preferences.getInstance().getToken(), txnNo)
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object backData) {
                        MsgBean successData = new MsgBean();
                        successData.setCode(200);
                        queryData.setValue(successData);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        MsgBean failData = new MsgBean();
                        failData.setCode(errorMsgBean.getCode());
                        failData.setMsg(errorMsgBean.getMsg());
                        queryData.setValue(failData);
                    }
                }));
        return queryData;
    }

    /**
     * 我的电池
     */
    public LiveData<List<MyBattery>> batterySoc() {
        MutableLiveData<List<MyBattery>> batterySco = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().batterySoc(Preferences.getInstance().getToken())
                .subscribeWith(new NullAbleObserver<List<MyBattery>>() {
                    @Override
                    protected void onSuccess(List<MyBattery> myBatteries) {
                        batterySco.setValue(myBatteries);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // The error goes to the shared loadState with the toast flag set, and
                        // batterySco is left without a value. postValue lets this run from any
                        // thread.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return batterySco;
    }

    /**
     * 输入站点编码
     */
    public LiveData<String> joinSite(int type, String site_code) {
        MutableLiveData<String> joinSiteData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().joinSite(Preferences.getInstance().getToken(), type, site_code)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String backData) {
                        joinSiteData.setValue(backData);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Failure is shown as a toast right here and joinSiteData never receives a
                        // value, so observers only hear of success.
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }
                }));
        return joinSiteData;
    }

    /**
     * 用户自己的房间邀请
     */
    public LiveData<String> inviteResult(String activityId, String inviterId) {
        MutableLiveData<String> inviteResultData = new MutableLiveData<>();
        // The stored user id is passed as a String, built by concatenating it with an empty
        // string.
        addDisposable(HttpMethods.getInstance().inviteResult(Preferences.getInstance().getToken(), activityId, Preferences.getInstance().getUserId() + "", inviterId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String backData) {
                        inviteResultData.setValue(backData);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }
                }));
        return inviteResultData;
    }


    /**
     * 排队列表
     */
    public LiveData<List<NotifyQueue>> notifyQueue() {
        MutableLiveData<List<NotifyQueue>> notifyQueueList = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().notifyQueue(Preferences.getInstance().getToken())
                .subscribeWith(new NullAbleObserver<List<NotifyQueue>>() {
                    @Override
                    protected void onSuccess(List<NotifyQueue> notifyQueues) {
                        notifyQueueList.setValue(notifyQueues);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Same pattern as batterySoc: the error state goes out with a toast, and
                        // the list LiveData is left unset.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return notifyQueueList;
    }

    /**
     * 优惠卷
     */
    public LiveData<List<Coupon>> userCouponDetailList(Map<String, Object> params) {
        MutableLiveData<List<Coupon>> userCouponDetailList = new MutableLiveData<>();
        // params is passed straight through to the request; this method adds only the token.
        addDisposable(HttpMethods.getInstance().userCouponDetailList(Preferences.getInstance().getToken(), params)
                .subscribeWith(new NullAbleObserver<List<Coupon>>() {
                    @Override
                    protected void onSuccess(List<Coupon> coupons) {
                        userCouponDetailList.setValue(coupons);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return userCouponDetailList;
    }

    /**
     * 红包
     */
    public LiveData<List<RedPacket>> userRedPacketDetailList(Map<String, Object> params) {
        MutableLiveData<List<RedPacket>> userRedPacketDetailList = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().userRedPacketDetailList(Preferences.getInstance().getToken(), params)
                .subscribeWith(new NullAbleObserver<List<RedPacket>>() {
                    @Override
                    protected void onSuccess(List<RedPacket> redPackets) {
                        userRedPacketDetailList.setValue(redPackets);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return userRedPacketDetailList;
    }

    /**
     * Same shape as userCouponDetailList, for free-package details. A failure posts an ERROR state
     * with a toast and leaves the list unset.
     */
    public LiveData<List<Fswap>> userFreePackageDetailList(Map<String, Object> params) {
        MutableLiveData<List<Fswap>> userFreePackageDetailList = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().userFreePackageDetailList(Preferences.getInstance().getToken(), params)
                .subscribeWith(new NullAbleObserver<List<Fswap>>() {
                    @Override
                    protected void onSuccess(List<Fswap> data) {
                        userFreePackageDetailList.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return userFreePackageDetailList;
    }

    public LiveData<List<Channel>> channelActivityList(int type) {
        MutableLiveData<List<Channel>> channelList = new MutableLiveData<>();
        // type is forwarded unchanged along with the token. A failure posts the ERROR state and
        // channelList stays empty.
        addDisposable(HttpMethods.getInstance().channelActivityList(Preferences.getInstance().getToken(), type)
                .subscribeWith(new NullAbleObserver<List<Channel>>() {
                    @Override
                    protected void onSuccess(List<Channel> data) {
                        channelList.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return channelList;
    }

    /***
     * 换电订单列表
     */
    public LiveData<List<MyBattery>> batteryOrder() {
        MutableLiveData<List<MyBattery>> myBattery = new MutableLiveData<>();
        // The loadState transformer is composed, but onFail is empty, so any failure leaves
        // myBattery without a value.
        addDisposable(HttpMethods.getInstance().batteryOrder(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<List<MyBattery>>() {
                    @Override
                    protected void onSuccess(List<MyBattery> data) {
                        myBattery.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                    }
                }));
        return myBattery;
    }

    public LiveData<List<Diu>> getUserBatteryCompensation() {
        MutableLiveData<List<Diu>> dius = new MutableLiveData<>();
        // Failures are dropped, so dius stays empty, and callers cannot tell a failed request from
        // one still in flight.
        addDisposable(HttpMethods.getInstance().getUserBatteryCompensation(Preferences.getInstance().getToken())
                .subscribeWith(new NullAbleObserver<List<Diu>>() {
                    @Override
                    protected void onSuccess(List<Diu> data) {
                        dius.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                    }
                }));
        return dius;
    }
}
