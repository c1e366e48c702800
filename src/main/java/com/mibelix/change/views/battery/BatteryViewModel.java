/*
 * Wraps each battery network call in its own LiveData for BatteryActivity. Every method reads the
 * token from Preferences, calls HttpMethods, registers the subscription with addDisposable and
 * sets the result on the LiveData it returns. batteryOrder and batterySoc post an ERROR state with
 * a toast on failure and leave their LiveData empty. take, revert, jicun and query turn both
 * outcomes into a MsgBean: 200 on success (with the transaction number for the three commands), or
 * the server's code and message on failure.
 */
package com.mibelix.change.views.battery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.MsgBean;
import com.mibelix.change.beans.MyBattery;
import com.mibelix.change.http.HttpMethods;

import java.util.List;

/**
 * Each call creates a new MutableLiveData, so its observers see only the result of that one
 * request.
 */
public class BatteryViewModel extends BaseViewModel {

    /**
     * 我的电池
     *
     * @return 电池订单列表
     */
    public LiveData<List<MyBattery>> batteryOrder() {
        // setValue happens only in onSuccess, so observers of this LiveData receive nothing when
        // the request fails.
        MutableLiveData batteryOrder = new MutableLiveData<List<MyBattery>>();
        addDisposable(
                HttpMethods.getInstance().batteryOrder(Preferences.getInstance().getToken())
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<List<MyBattery>>() {
                            @Override
                            protected void onSuccess(List<MyBattery> data) {
                                batteryOrder.setValue(data);
                            }

                            @Override
                            protected void onFail(ErrorMsgBean errMsgBean) {
                                // Failures go only to loadState, marked to show a toast; the list
                                // LiveData stays unset.
                                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errMsgBean).setShowToast(true));
                            }
                        })
        );

        return batteryOrder;
    }

    /**
     * 电池实时温度和电量
     * @return 电池状态列表
     */
    public LiveData<List<MyBattery>> batterySoc() {
        // Same pattern as batteryOrder. The reply holds MyBattery entries with temperature and
        // charge, which the activity copies onto its first row.
        MutableLiveData batterySco = new MutableLiveData<List<MyBattery>>();
        addDisposable(
                HttpMethods.getInstance().batterySoc(Preferences.getInstance().getToken())
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<List<MyBattery>>() {
                            @Override
                            protected void onSuccess(List<MyBattery> data) {
                                batterySco.setValue(data);
                            }

                            @Override
                            protected void onFail(ErrorMsgBean errMsgBean) {
                                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errMsgBean).setShowToast(true));
                            }
                        })
        );

        return batterySco;
    }


    /**
     * 取走电池
     *
     * @param batteryOrderId 电池订单编号
     * @param deviceId 设备编号
     * @return 成功时 code 为 200 并携带交易号
     */
    public LiveData<MsgBean> take(int batteryOrderId, String deviceId) {
        MutableLiveData takeData = new MutableLiveData<MsgBean>();
        addDisposable(
                HttpMethods.getInstance().take(Preferences.getInstance().getToken(), batteryOrderId, deviceId)
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<Long>() {
                            @Override
                            protected void onSuccess(Long data) {
                                MsgBean msgBean = new MsgBean();
                                // Success becomes code 200 carrying the transaction number, which
                                // the activity later polls with query.
                                msgBean.setCode(200);
                                msgBean.setTxnNo(data);
                                takeData.setValue(msgBean);
                            }

                            @Override
                            protected void onFail(ErrorMsgBean errMsgBean) {
                                MsgBean msgBean = new MsgBean();
                                // Failure codes pass through unchanged from ErrorMsgBean, so a
                                // server code such as 205 reaches the activity's take observer.
                                msgBean.setCode(errMsgBean.getCode());
                                msgBean.setMsg(errMsgBean.getMsg());
                                takeData.setValue(msgBean);
                            }
                        })
        );
        return takeData;
    }

    /**
     * 归还
     * @param batteryOrderId 电池订单编号
     * @param deviceId 设备编号
     * @return 成功时 code 为 200 并携带交易号
     */
    public LiveData<MsgBean> revert(int batteryOrderId, String deviceId) {
        MutableLiveData revertData = new MutableLiveData<MsgBean>();
        addDisposable(
                HttpMethods.getInstance().revert(Preferences.getInstance().getToken(), batteryOrderId, deviceId)
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<Long>() {
                            @Override
                            protected void onSuccess(Long data) {
                                MsgBean msgBean = new MsgBean();
                                // Same success shape as take: code 200 plus the transaction number
                                // for polling.
                                msgBean.setCode(200);
                                msgBean.setTxnNo(data);
                                revertData.setValue(msgBean);
                            }

                            @Override
                            protected void onFail(ErrorMsgBean errMsgBean) {
                                MsgBean msgBean = new MsgBean();
                                // Failure keeps the server's code and message, which the activity
                                // only toasts.
                                msgBean.setCode(errMsgBean.getCode());
                                msgBean.setMsg(errMsgBean.getMsg());
                                revertData.setValue(msgBean);
                            }
                        })
        );
        return revertData;
    }

    /**
     * 寄存
     * @param batteryOrderId 电池订单编号
     * @param deviceId 设备编号
     * @return 成功时 code 为 200 并携带交易号
     */
    public LiveData<MsgBean> jicun(int batteryOrderId, String deviceId){
        MutableLiveData jicunData = new MutableLiveData<MsgBean>();
        addDisposable(
                HttpMethods.getInstance().jicun(Preferences.getInstance().getToken(), batteryOrderId, deviceId)
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<Long>() {
                            @Override
                            protected void onSuccess(Long data) {
                                MsgBean msgBean = new MsgBean();
                                // Same success shape as take: code 200 plus the transaction number
                                // for polling.
                                msgBean.setCode(200);
                                msgBean.setTxnNo(data);
                                jicunData.setValue(msgBean);
                            }

                            @Override
                            protected void onFail(ErrorMsgBean errMsgBean) {
                                MsgBean msgBean = new MsgBean();
                                // Failure keeps the server's code and message, which the activity
                                // only toasts.
                                msgBean.setCode(errMsgBean.getCode());
                                msgBean.setMsg(errMsgBean.getMsg());
                                jicunData.setValue(msgBean);
                            }
                        })
        );
        return jicunData;
    }
    /**
     * 查询指令执行结果
     *
     * @param txnNo 交易号
     * @return 成功时 code 为 200，失败时为返回的错误码和描述
     */
    public LiveData<MsgBean> query(long txnNo) {
        MutableLiveData queryData = new MutableLiveData<MsgBean>();
        // Unlike the other calls, query does not compose loadingState, so the repeated polls leave
        // loadState untouched.
        addDisposable(
                HttpMethods.getInstance().query(Preferences.getInstance().getToken(), txnNo)
                        .subscribeWith(new NullAbleObserver<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                MsgBean msgBean = new MsgBean();
                                // Any successful reply maps to 200, whatever its data. The pending
                                // code 222 the activity checks for can therefore only arrive
                                // through onFail.
                                msgBean.setCode(200);
                                queryData.setValue(msgBean);
                            }

                            @Override
                            protected void onFail(ErrorMsgBean errMsgBean) {
                                MsgBean msgBean = new MsgBean();
                                // Failures, including the pending 222, are forwarded with their
                                // code and message; the activity decides whether to keep polling.
                                msgBean.setCode(errMsgBean.getCode());
                                msgBean.setMsg(errMsgBean.getMsg());
                                queryData.setValue(msgBean);
                            }
                        })
        );
        return queryData;
    }
}
