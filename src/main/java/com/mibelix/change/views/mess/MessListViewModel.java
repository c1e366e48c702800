/*
 * Fetches one page of the user's push messages with the stored token and exposes it as LiveData,
 * while loadState tracks loading and errors.
 */
package com.mibelix.change.views.mess;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.MessList;
import com.mibelix.change.http.HttpMethods;

public class MessListViewModel extends BaseViewModel {

    public LiveData<MessList> getUserMessagePushListVoList(int page, int pageSize) {
        // A new LiveData per call, so each page request has its own result and an earlier page is
        // never delivered again.
        MutableLiveData<MessList> messListMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().getUserMessagePushListVoList(Preferences.getInstance().getToken(), page, pageSize).compose(LoadingTransHelper.loadingState(loadState)).subscribeWith(new NullAbleObserver<MessList>() {
            @Override
            protected void onSuccess(MessList messList) {
                messListMutableLiveData.setValue(messList);
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsg) {
                // On failure the returned LiveData never gets a value; the error goes to loadState
                // with a toast flag instead, and postValue may be called from any thread.
                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsg).setShowToast(true));
            }
        }));
        return messListMutableLiveData;
    }
}
