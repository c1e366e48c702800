/*
 * Provides two one-shot LiveData calls for DepositActivity: the user's paid deposits, and a refund
 * by deposit id, both sent with the stored token. Each call builds a fresh MutableLiveData,
 * subscribes with loading-state tracking, and keeps the subscription through addDisposable.
 * Success sets the value on the holder; failure posts an ERROR state with the error and a toast
 * flag to loadState.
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
import com.mibelix.change.beans.AlreadyDeposit;
import com.mibelix.change.http.HttpMethods;

import java.util.List;

public class DepositViewModel extends BaseViewModel {
    /**
     * 我的押金界面
     */
    public LiveData<List<AlreadyDeposit>> myDepositList() {
        // Returned before the request finishes, so observers see a value only once onSuccess runs.
        MutableLiveData<List<AlreadyDeposit>> listAlreadyDepositMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().myDepositList(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<List<AlreadyDeposit>>() {
                    @Override
                    protected void onSuccess(List<AlreadyDeposit> data) {
                        // setValue requires the main thread, so this relies on the response being
                        // delivered there.
                        listAlreadyDepositMutableLiveData.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // On failure the LiveData stays empty, so DepositActivity keeps the list
                        // it shows.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return listAlreadyDepositMutableLiveData;
    }

    /**
     * 退押金
     */
    public LiveData<Object> refundDeposit(int depositId) {
        // The refund result is passed on as an untyped Object. Any value set here, null included,
        // reaches DepositActivity's observer, which reloads the list.
        MutableLiveData<Object> oMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().refundDeposit(Preferences.getInstance().getToken(), depositId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        oMutableLiveData.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // A failed refund sets no value, so the list is not reloaded and the error
                        // is flagged for a toast through loadState.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return oMutableLiveData;
    }

}
