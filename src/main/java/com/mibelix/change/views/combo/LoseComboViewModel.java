/*
 * Fetches one page of the user's lost combos for LoseComboActivity. Each myPackage call requests
 * the given page and returns a new LiveData for that page alone. Loading and error states go
 * through the inherited loadState.
 */
package com.mibelix.change.views.combo;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.ComboList;
import com.mibelix.change.http.HttpMethods;

public class LoseComboViewModel extends BaseViewModel {
    /**
     * pageIndex and pageSize pass straight through with no range checks; the caller decides where
     * paging starts.
     */
    public LiveData<ComboList> myPackage(int pageIndex,int pageSize){
        MutableLiveData<ComboList> comboListMutableLiveData = new MutableLiveData<>();
        // Uses the same endpoint as ComboViewModel, but with 0 rather than 1 as the last argument
        // and with paging supplied by the caller.
        addDisposable(HttpMethods.getInstance().myPackage(Preferences.getInstance().getToken(),pageIndex, pageSize,0).
                compose(LoadingTransHelper.loadingState(loadState)).
                subscribeWith(new NullAbleObserver<ComboList>() {
                    @Override
                    protected void onSuccess(ComboList comboList) {
                        comboListMutableLiveData.postValue(comboList);
                    }

                    @Override
                    protected void onFail(@NonNull ErrorMsgBean bean) {
                        // On failure the LiveData never emits, so the activity neither adds rows
                        // nor ends paging for this page.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(bean).setShowToast(true));
                    }
                }));
        return comboListMutableLiveData;
    }
}
