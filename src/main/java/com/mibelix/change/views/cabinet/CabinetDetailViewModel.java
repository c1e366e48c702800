/*
 * Fetches one cabinet's details over HTTP for the detail screen. cabinetInfo sends the stored
 * token with the device id and include flags. It routes loading progress into loadState and posts
 * a successful result into a new LiveData. On failure it posts an error state to loadState
 * instead, with toast display set to true. The subscription is registered through addDisposable.
 */
package com.mibelix.change.views.cabinet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.CabinetInfo;
import com.mibelix.change.http.HttpMethods;

public class CabinetDetailViewModel extends BaseViewModel {


    /**
     * Each call creates its own LiveData and starts a separate request, so the caller must observe
     * the instance that is returned. If the request fails, that instance never receives a value.
     */
    public LiveData<CabinetInfo> cabinetInfo(String devId, boolean cab, boolean box, boolean bat) {
        MutableLiveData<CabinetInfo> cabinetInfo = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().cabinetInfo(Preferences.getInstance().getToken(), devId, cab, box, bat)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<CabinetInfo>() {
                    @Override
                    protected void onSuccess(CabinetInfo cabinetInfos) {
                        // postValue can be called from any thread, and the update reaches
                        // observers on the main thread.
                        cabinetInfo.postValue(cabinetInfos);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(bean).setShowToast(true));
                    }
                }));
        return cabinetInfo;
    }
}
