/*
 * Server calls for the recharge screen. walletRecharge creates a recharge order for a pay type and
 * amount, orderQuery looks an order up by its number, and refresh loads the current user. Each
 * call creates a new LiveData, sends the stored token, and passes loadState through
 * LoadingTransHelper for loading feedback.
 */
package com.mibelix.change.views.wallet;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.beans.User;
import com.mibelix.change.http.HttpMethods;

/**
 * 充值的ViewModel
 */
public class RechargeBalanceViewModel extends BaseViewModel {

    /**
     * 充值的接口
     */
    public LiveData<BuyOrder> walletRecharge( int payType,float amount) {
       // The amount is the float chosen on the screen, for example 12.5f for a custom entry of
       // "12.5".
       MutableLiveData<BuyOrder> orderMutableLiveData = new MutableLiveData<>();
       addDisposable(HttpMethods.getInstance().walletRecharge(Preferences.getInstance().getToken(), payType,amount)
               .compose(LoadingTransHelper.loadingState(loadState))
               .subscribeWith(new NullAbleObserver<BuyOrder>() {
                   @Override
                   protected void onSuccess(BuyOrder orderBean) {
                       orderMutableLiveData.setValue(orderBean);
                   }

                   @Override
                   protected void onFail(ErrorMsgBean errorMsgBean) {
                       // On failure, the order LiveData is never set, so the activity's
                       // orderObserver does not run; the error appears through loadState with a
                       // toast.
                       loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                   }
               }));
        return orderMutableLiveData;
    }

    public LiveData<Object> orderQuery(String orderNumber) {
        MutableLiveData<Object> orderQueryData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().orderQuery(Preferences.getInstance().getToken(),orderNumber)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        // Any non-null body counts as a confirmed order, because
                        // RechargeBalanceActivity only checks queryResult != null before
                        // refreshing.
                        orderQueryData.setValue(object);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));

        return orderQueryData;
    }

    public LiveData<User> refresh(){
        MutableLiveData<User> refreshData = new MutableLiveData<>();
        // Without a stored token, no request is made and the returned LiveData never receives a
        // value.
        if (!TextUtils.isEmpty(Preferences.getInstance().getToken())) {
            addDisposable(HttpMethods.getInstance().refresh(Preferences.getInstance().getToken())
                    .compose(LoadingTransHelper.loadingState(loadState))
                    .subscribeWith(new NullAbleObserver<User>() {
                        @Override
                        protected void onSuccess(User user) {
                            refreshData.setValue(user);
                        }

                        // An error leaves refreshData unset and posts nothing to loadState, unlike
                        // walletRecharge and orderQuery.
                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {

                        }
                    }));
        }
        return refreshData;
    }
}
