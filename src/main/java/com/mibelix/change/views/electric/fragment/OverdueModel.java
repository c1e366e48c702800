/*
 * Loads one page of overdue orders for the current user and exposes it as LiveData. Each call
 * sends a request carrying the stored token, routes its loading state into loadState, registers
 * the subscription through addDisposable and returns a new LiveData that receives the response.
 */
package com.mibelix.change.views.electric.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.OverdueList;
import com.mibelix.change.http.HttpMethods;

public class OverdueModel extends BaseViewModel {

    public LiveData<OverdueList> overdueOrderList(int page, int pageSize) {
        MutableLiveData<OverdueList> overdueListMutableLiveData = new MutableLiveData<>();

        addDisposable(HttpMethods.getInstance()
                .overdueOrderList(Preferences.getInstance().getToken(),
                        page, pageSize)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<OverdueList>() {
                    @Override
                    protected void onSuccess(OverdueList result) {
                        // Unlike postValue, setValue must run on the main thread, so this relies
                        // on the response being delivered there.
                        overdueListMutableLiveData.setValue(result);

                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        // Failures go to loadState as an ERROR state that carries the server
                        // message and asks for a toast. The returned LiveData then never emits.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsg).setShowToast(true));

                    }
                }));

        return overdueListMutableLiveData;

    }
}
