/*
 * Wraps the screen's network calls, each sent with the stored token through HttpMethods. Results
 * reach the fragment either through the base class's loadState or through a LiveData returned per
 * call. Every subscription is registered with addDisposable.
 */
package com.mibelix.change.views.home.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.Channel;
import com.mibelix.change.http.HttpMethods;

import java.util.List;

public class MineViewModel extends BaseViewModel {


    /**
     * No result is returned: success and failure both post the same EMPTY status, and the caller
     * does not wait for either.
     */
    public void logout() {
        addDisposable(HttpMethods.getInstance().logout(Preferences.getInstance().getToken())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        loadState.postValue(State.getInstance(State.EMPTY).setShowStatusView(true));
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.EMPTY).setShowStatusView(true));
                    }
                }));
    }


    /**
     * Each call creates a new LiveData. On failure an ERROR state with a toast flag is posted and
     * the returned LiveData is never set, so the caller's observer never runs.
     */
    public LiveData<List<Channel>> channelActivityList(int type) {
        final MutableLiveData<List<Channel>> channelList = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().channelActivityList(Preferences.getInstance().getToken(), type)
                .subscribeWith(new NullAbleObserver<List<Channel>>() {
                    @Override
                    protected void onSuccess(List<Channel> data) {
                        channelList.setValue(data);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return channelList;
    }

    /**
     * The loading transformer reports request progress through loadState. Only success sets the
     * returned value, which triggers the caller's observer; failure only posts an EMPTY status.
     */
    public LiveData<Object> logoff() {
        final MutableLiveData<Object> objectMutableLiveData = new MutableLiveData<>();
        addDisposable(
                HttpMethods.getInstance()
                        .logoff(Preferences.getInstance().getToken())
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                objectMutableLiveData.setValue(data);
                                loadState.postValue(State.getInstance(State.EMPTY).setShowStatusView(true));
                            }

                            @Override
                            protected void onFail(ErrorMsgBean errorMsgBean) {
                                loadState.postValue(State.getInstance(State.EMPTY).setShowStatusView(true));
                            }
                        }));
        return objectMutableLiveData;
    }
}
