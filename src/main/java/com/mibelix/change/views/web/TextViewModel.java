/*
 * Loads the detail of one activity ad by id over HTTP with the stored login token and returns it
 * as LiveData. Loading progress goes to the inherited loadState; a successful response is set on
 * the LiveData, and a failure posts an error State with a toast flag instead.
 */
package com.mibelix.change.views.web;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.Ad;
import com.mibelix.change.http.HttpMethods;

public class TextViewModel extends BaseViewModel {


    public LiveData<Ad> activityAdDetail(String activityId) {
        MutableLiveData<Ad> adLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().activityAdDetail(Preferences.getInstance().getToken(), activityId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Ad>() {
                    @Override
                    protected void onSuccess(Ad ad) {
                        // Each call creates its own LiveData, so the observer in TextActivity only
                        // sees this request's result.
                        adLiveData.setValue(ad);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                })
        );
        return adLiveData;
    }
}
