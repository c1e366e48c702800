/*
 * Supplies JionDepositActivity's data. Each method starts one request through HttpMethods with the
 * stored token, feeds loading state into loadState through LoadingTransHelper, registers the
 * subscription with addDisposable and returns a new LiveData. On success the result is set on that
 * LiveData; on failure an ERROR state with a toast flag is posted to loadState instead, so the
 * returned LiveData stays empty and its observers never run. refresh skips the request when no
 * token is stored and ignores failures.
 */
package com.mibelix.change.views.joinus;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.AvailableCombo;
import com.mibelix.change.beans.BuyDeposit;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.beans.User;
import com.mibelix.change.http.HttpMethods;

import java.util.List;

public class JionDepositViewModel extends BaseViewModel {

    /**
     * 电池押金方案列表
     */
    public LiveData<List<BuyDeposit>> schemeList() {
        // A fresh LiveData per call, so each call starts its own request and only its observer
        // sees that result.
        MutableLiveData<List<BuyDeposit>> listBuyDepositMutableLiveData = new MutableLiveData<>();

        addDisposable(HttpMethods
                .getInstance()
                .schemeList(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.<List<BuyDeposit>>loadingState(loadState))
                .subscribeWith(new NullAbleObserver<List<BuyDeposit>>() {
                    @Override
                    protected void onSuccess(List<BuyDeposit> data) {
                        listBuyDepositMutableLiveData.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // The error is reported through the shared loadState for whatever observes
                        // it; the list LiveData gets no value.
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean)
                                .setShowToast(true));
                    }
                })
        );

        return listBuyDepositMutableLiveData;
    }

    /**
     * 查询可用套餐
     */
    public LiveData<List<AvailableCombo>> availablePackage() {
        // Same request, loading and error pattern as schemeList, for the package list.
        MutableLiveData<List<AvailableCombo>> availableComboMutableLiveData = new MutableLiveData<>();

        addDisposable(HttpMethods
                .getInstance()
                .availablePackage(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.<List<AvailableCombo>>loadingState(loadState))
                .subscribeWith(new NullAbleObserver<List<AvailableCombo>>() {
                    @Override
                    protected void onSuccess(List<AvailableCombo> data) {
                        availableComboMutableLiveData.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean)
                                .setShowToast(true));
                    }
                })
        );

        return availableComboMutableLiveData;
    }

    /**
     * 创建押金订单
     */
    public LiveData<BuyOrder> preDepositOrder(int payType ,int schemeId) {
        // payType and schemeId go to the server unchanged; the activity sends its codes 1 or 2 and
        // the selected scheme's id.
        MutableLiveData<BuyOrder> depositOrderMutableLiveData = new MutableLiveData<>();

        addDisposable(HttpMethods
                .getInstance()
                .preDepositOrder(Preferences.getInstance().getToken(), payType , schemeId)
                .compose(LoadingTransHelper.<BuyOrder>loadingState(loadState))
                .subscribeWith(new NullAbleObserver<BuyOrder>() {
                    @Override
                    protected void onSuccess(BuyOrder data) {
                        depositOrderMutableLiveData.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // On failure no order is delivered, so the activity's orderObserver does
                        // not run and no payment starts.
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean)
                                .setShowToast(true));
                    }
                })
        );

        return depositOrderMutableLiveData;
    }

    /**
     * 查询订单
     */
    public LiveData<Object> orderQuery(String orderNumber) {
        // Any value the server returns is passed on as is; the activity treats any non-null result
        // as a confirmed order.
        MutableLiveData<Object> orderQueryData = new MutableLiveData<>();

        addDisposable(HttpMethods
                .getInstance()
                .orderQuery(Preferences.getInstance().getToken(), orderNumber)
                .compose(LoadingTransHelper.<Object>loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        orderQueryData.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean)
                                .setShowToast(true));
                    }
                })
        );

        return orderQueryData;
    }

    /**
     * 刷新用户信息
     */
    public LiveData<User> refresh() {
        MutableLiveData<User> refreshData = new MutableLiveData<>();

        // With an empty or null token no request is made and the returned LiveData never receives
        // a value.
        if (!TextUtils.isEmpty(Preferences.getInstance().getToken())) {
            addDisposable(HttpMethods
                    .getInstance()
                    .refresh(Preferences.getInstance().getToken())
                    .compose(LoadingTransHelper.<User>loadingState(loadState))
                    .subscribeWith(new NullAbleObserver<User>() {
                        @Override
                        protected void onSuccess(User data) {
                            refreshData.setValue(data);
                        }

                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                        }
                    })
            );
        }

        return refreshData;
    }
}
