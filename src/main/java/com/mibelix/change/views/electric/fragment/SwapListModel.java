/*
 * Fetches one page of exchange records for the swap list and exposes it as LiveData. Each call
 * sends a request carrying the stored token, routes its loading state into loadState, registers
 * the subscription through addDisposable and returns a fresh LiveData for that page alone.
 */
package com.mibelix.change.views.electric.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.ExchangeRecord;
import com.mibelix.change.http.HttpMethods;

public class SwapListModel extends BaseViewModel {

    public LiveData<ExchangeRecord> exchangeRecord(int page, int pageSize) {
        MutableLiveData<ExchangeRecord> exchangeRecordtMutableLiveData = new MutableLiveData<>();

        addDisposable(HttpMethods.getInstance()
                .exchangeRecord(Preferences.getInstance().getToken(),
                        page, pageSize)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<ExchangeRecord>() {
                    @Override
                    protected void onSuccess(ExchangeRecord result) {
                        // postValue hands the result over to the main thread, so it works on
                        // whichever thread the response arrives.
                        exchangeRecordtMutableLiveData.postValue(result);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {

                    }
                }));
        return exchangeRecordtMutableLiveData;
    }

}
