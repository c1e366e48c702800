/*
 * Loads the user's combo list in a single request for the list screen. Each myPackage call sends a
 * new request and returns a new LiveData that receives only that request's result. Loading and
 * error states go through the loadState inherited from BaseViewModel.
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

public class ComboViewModel extends BaseViewModel {
    /**
     * Callers must observe the returned LiveData. Calling this again issues another request
     * instead of reusing the earlier one.
     */
    public LiveData<ComboList> myPackage(){
        MutableLiveData<ComboList> comboListMutableLiveData = new MutableLiveData<>();
        // In the same argument positions as LoseComboViewModel's paging, 0 and 100 fetch up to 100
        // combos at once. The subscription joins the model's disposables, and the loading
        // transformer drives loadState.
        addDisposable(HttpMethods.getInstance().myPackage(Preferences.getInstance().getToken(),0, 100,1).
                compose(LoadingTransHelper.loadingState(loadState)).
                subscribeWith(new NullAbleObserver<ComboList>() {
                    @Override
                    protected void onSuccess(ComboList comboList) {
                        comboListMutableLiveData.postValue(comboList);
                    }

                    @Override
                    protected void onFail(@NonNull ErrorMsgBean bean) {
                        // A failure posts an ERROR state with a toast and never posts to the
                        // LiveData, so the activity's observer gets nothing.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(bean).setShowToast(true));
                    }
                }));
        return comboListMutableLiveData;
    }


}
