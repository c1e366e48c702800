/*
 * Starts two payment server calls for a screen. Each method sends the stored login token with its
 * arguments and passes the shared loadState through LoadingTransHelper for loading feedback. It
 * returns a new LiveData that receives the response on success. On failure that LiveData stays
 * empty, and an ERROR state carrying the error, with its toast flag set, is posted to loadState
 * instead. Each subscription is handed to addDisposable.
 */
package com.mibelix.change.views.pay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.http.HttpMethods;

public class DiuPayViewModel extends BaseViewModel {
    /**
     * Each call creates its own LiveData, so a caller observes only its own request, and calling
     * twice sends two separate requests.
     */
    public LiveData<BuyOrder> payBatteryCompensation(int payType,int compensationOrderId) {
        MutableLiveData<BuyOrder> payOverdueOrderMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().payBatteryCompensation(Preferences.getInstance().getToken(),payType,compensationOrderId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<BuyOrder>() {

                    @Override
                    protected void onSuccess(BuyOrder buyOrder) {
                        payOverdueOrderMutableLiveData.setValue(buyOrder);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // postValue, unlike setValue, may be called from any thread.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));

        return payOverdueOrderMutableLiveData;
    }

    /**
     * The result type is Object, so callers can only test it for null.
     */
    public LiveData<Object> orderQuery(String outTradeNo) {
        MutableLiveData<Object> orderQueryData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().orderQuery(Preferences.getInstance().getToken(),outTradeNo)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        orderQueryData.setValue(object);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));

        return orderQueryData;
    }

}
