/*
 * Gets the red packet totals for the saved token and returns them as LiveData that the success
 * callback fills. Each call to redPacketTotal makes a new request and a new MutableLiveData. The
 * subscription is kept by addDisposable. The loading transformer and the failure callback report
 * through the shared loadState, and a failure posts an ERROR State that shows a toast.
 */
package com.mibelix.change.views.wallet.redpacket;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.PacketTotal;
import com.mibelix.change.http.HttpMethods;

public class RedpacketViewModel extends BaseViewModel {

    //获取红包总额
    public LiveData<PacketTotal> redPacketTotal(){
        final MutableLiveData<PacketTotal> packetTotalMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().redPacketTotal(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<PacketTotal>() {
                    @Override
                    protected void onSuccess(PacketTotal packetTotal) {
                        // A null PacketTotal is passed on unchanged, and RedpacketActivity skips
                        // it.
                        packetTotalMutableLiveData.setValue(packetTotal);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // On failure the returned LiveData never gets a value, so the activity
                        // keeps the amounts it was already showing.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));

                    }
                }));
        return packetTotalMutableLiveData;
    }
}
