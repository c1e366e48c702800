/*
 * Wraps three deposit-related server calls, each sent with the stored user token, as one-shot
 * LiveData for BuyDepositActivity. Every method builds a new MutableLiveData, subscribes to the
 * HttpMethods request with loading-state tracking, and registers the subscription through
 * addDisposable. Success sets the value on that holder. Failure leaves the holder empty and posts
 * an ERROR state to the shared loadState, carrying the error and a toast flag.
 */
package com.mibelix.change.views.deposit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.BuyDeposit;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.http.HttpMethods;

import java.util.List;

public class BuyDepositViewModel extends BaseViewModel {
    /**
     * 押金方案列表
     */
    public LiveData<List<BuyDeposit>> schemeList() {
        // A new holder per call means an observer of it receives only this request's response.
        MutableLiveData<List<BuyDeposit>> listBuyDepositMutableLiveData = new MutableLiveData<>();
        // The loading transformer reports request progress into loadState, and addDisposable keeps
        // the subscription with the view model.
        addDisposable(HttpMethods.getInstance().schemeList(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<List<BuyDeposit>>() {
                    @Override
                    protected void onSuccess(List<BuyDeposit> data) {
                        // setValue requires the main thread, so this relies on the response being
                        // delivered there; the error path uses postValue instead.
                        listBuyDepositMutableLiveData.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return listBuyDepositMutableLiveData;
    }

    /**
     * 预缴押金
     */
    public LiveData<BuyOrder> preDepositOrder(int payType, int schemeId) {
        MutableLiveData<BuyOrder> depositOrderMutableLiveData = new MutableLiveData<>();
        // payType and schemeId go to the server unchanged; the activity decides how to pay from
        // the BuyOrder that comes back.
        addDisposable(HttpMethods.getInstance().preDepositOrder(Preferences.getInstance().getToken(), payType, schemeId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<BuyOrder>() {
                    @Override
                    protected void onSuccess(BuyOrder data) {
                        depositOrderMutableLiveData.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return depositOrderMutableLiveData;
    }

    /**
     * Confirms an order by its number. The payload is an untyped Object, and callers only use the
     * fact that a value arrived.
     */
    public LiveData<Object> orderQuery(String orderNumber) {
        MutableLiveData<Object> orderQueryData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().orderQuery(Preferences.getInstance().getToken(), orderNumber)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        orderQueryData.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return orderQueryData;
    }


}
