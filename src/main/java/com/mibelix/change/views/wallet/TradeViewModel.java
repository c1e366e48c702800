/*
 * Fetches one page of trade records from the server for the token kept in Preferences. It hands
 * back a LiveData that receives the page on success, and it reports failure through the shared
 * loadState instead.
 */
package com.mibelix.change.views.wallet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.TradeList;
import com.mibelix.change.http.HttpMethods;

public class TradeViewModel extends BaseViewModel {

    /**
     * pageNum and pageSize are passed through unchanged. The subscription is registered with
     * addDisposable, and the returned LiveData is created per call, so callers must observe the
     * value this call returns.
     */
    public LiveData<TradeList> orderList(int pageNum,int pageSize) {
        MutableLiveData<TradeList> orderListMutableLiveData = new MutableLiveData<>();
        addDisposable(
                HttpMethods.getInstance().
                orderList(
                        Preferences.getInstance().getToken(),
                        pageNum,
                        pageSize
                )
                        .compose(LoadingTransHelper.loadingState(loadState))
                                .subscribeWith(new NullAbleObserver<TradeList>() {
                                    @Override
                                    protected void onSuccess(TradeList tradeList) {
                                        orderListMutableLiveData.setValue(tradeList);
                                    }

                                    @Override
                                    protected void onFail(ErrorMsgBean errorMsgBean) {
                                        // On failure only loadState changes, carrying the error
                                        // and asking for a toast. The returned LiveData keeps no
                                        // value, so its observers see nothing.
                                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                                    }
                                })
                        );
        return orderListMutableLiveData;
    }



}
