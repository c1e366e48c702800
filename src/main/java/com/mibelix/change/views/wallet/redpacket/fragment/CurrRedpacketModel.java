/*
 * Fetches one page of red packets over HTTP with the stored login token and exposes it as
 * LiveData. The request's loading progress feeds the inherited loadState. Success sets the
 * returned LiveData; failure leaves it unset and posts an error State flagged to show a toast.
 */
package com.mibelix.change.views.wallet.redpacket.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.RedPacketList;
import com.mibelix.change.http.HttpMethods;

public class CurrRedpacketModel extends BaseViewModel {


    public LiveData<RedPacketList> redPacketList(int page, int size) {
        MutableLiveData<RedPacketList> redPacketListMutableLiveData = new MutableLiveData<>();
        // Registered with addDisposable so the base view model holds the subscription rather than
        // the caller.
        addDisposable(HttpMethods.getInstance().redPacketList(Preferences.getInstance().getToken(), page, size)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<RedPacketList>() {
                    @Override
                    protected void onSuccess(RedPacketList redPacketList) {
                        // setValue only works on the main thread, so onSuccess is expected to run
                        // there; the failure path uses postValue, which any thread may call.
                        redPacketListMutableLiveData.setValue(redPacketList);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsg).setShowToast(true));
                    }
                }));
        return redPacketListMutableLiveData;
    }

}
