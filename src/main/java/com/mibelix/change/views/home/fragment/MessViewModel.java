/*
 * Requests one page of activities by index and size, using the stored token, and exposes it as a
 * new LiveData on each call. On success the whole ActivityList is emitted. On failure, an ERROR
 * state with the toast flag is posted to the shared loadState instead, and the returned LiveData
 * never receives a value.
 */
package com.mibelix.change.views.home.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.ActivityList;
import com.mibelix.change.http.HttpMethods;

public class MessViewModel extends BaseViewModel {

    public LiveData<ActivityList> getActivityList(int pageIndex, int pageSize) {
        MutableLiveData<ActivityList> activityListMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().getActivityList(Preferences.getInstance().getToken(), pageIndex, pageSize)
                .subscribeWith(new NullAbleObserver<ActivityList>() {
                    @Override
                    protected void onSuccess(ActivityList activityListBean) {
                        activityListMutableLiveData.setValue(activityListBean);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // postValue is used rather than setValue, so this line can run off the
                        // main thread.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return activityListMutableLiveData;
    }
}
