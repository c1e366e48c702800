/*
 * Sends the two server requests behind the fine payment page, each with the stored token. Each
 * result comes back as a new LiveData, while loadState reports loading and errors.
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

public class CommonPayViewModel extends BaseViewModel {

    /**
     * type is the method code the activities use, 1 for WeChat and 2 for Alipay; the order that
     * comes back holds the data for that method's SDK call.
     */
    public LiveData<BuyOrder> payOverdueOrder(int type,float money) {
        MutableLiveData<BuyOrder> payOverdueOrderMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().payOverdueOrder(Preferences.getInstance().getToken(), type,money).compose(LoadingTransHelper.loadingState(loadState)).subscribeWith(new NullAbleObserver<BuyOrder>() {
            @Override
            protected void onSuccess(BuyOrder o) {
                payOverdueOrderMutableLiveData.setValue(o);
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsg) {
                // On failure this LiveData stays empty, so the activity's order observer never
                // runs and only the error toast appears.
                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsg).setShowToast(true));
            }
        }));
        return payOverdueOrderMutableLiveData;
    }

    /**
     * Typed Object because the callers react only to a result arriving, not to its contents.
     */
    public LiveData<Object> orderQuery(String orderNum) {
        MutableLiveData<Object> orderQueryData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().orderQuery(Preferences.getInstance().getToken(), orderNum).compose(LoadingTransHelper.loadingState(loadState)).subscribeWith(new NullAbleObserver<Object>() {
            @Override
            protected void onSuccess(Object o) {
                orderQueryData.setValue(o);
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsg) {
                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsg).setShowToast(true));
            }
        }));
        return orderQueryData;
    }
}
