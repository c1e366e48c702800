/*
 * Wraps the three network calls this screen uses: the package list, buying a package, and querying
 * an order. Each method sends one request through HttpMethods with the stored token and returns a
 * new MutableLiveData that receives the response body on success. A failure never reaches that
 * LiveData; it goes to the shared loadState as an ERROR state with a toast flag set.
 * LoadingTransHelper ties loadState to each request's progress, and each subscription is
 * registered through addDisposable.
 */
package com.mibelix.change.views.joinus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.AvailableCombo;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.http.HttpMethods;

import java.util.List;

public class JionComboViewModel extends BaseViewModel {

    public LiveData<List<AvailableCombo>> availablePackage() {
        // A new LiveData on each call means each caller observes only the response to its own
        // request.
        final MutableLiveData<List<AvailableCombo>> comboMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().availablePackage(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<List<AvailableCombo>>() {
                    @Override
                    protected void onSuccess(List<AvailableCombo> t) {
                        comboMutableLiveData.setValue(t);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // postValue is used, which can update loadState from any thread.
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean)
                                .setShowToast(true));
                    }
                }));
        return comboMutableLiveData;
    }

    /**
     * paymentMethod is the activity's pay type code, 1 or 2, and packageSchemeId comes from the
     * selected package.
     */
    public LiveData<BuyOrder> buyPackage(int paymentMethod, int packageSchemeId) {
        final MutableLiveData<BuyOrder> comboOrderMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().buyPackage(Preferences.getInstance().getToken(), paymentMethod, packageSchemeId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<BuyOrder>() {
                    @Override
                    protected void onSuccess(BuyOrder t) {
                        comboOrderMutableLiveData.setValue(t);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean)
                                .setShowToast(true));
                    }
                }));
        return comboOrderMutableLiveData;
    }

    public LiveData<Object> orderQuery(String orderNumber) {
        // The body type is left as Object because the activity only checks whether it is non-null.
        final MutableLiveData<Object> orderQueryData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().orderQuery(Preferences.getInstance().getToken(), orderNumber)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object t) {
                        orderQueryData.setValue(t);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean)
                                .setShowToast(true));
                    }
                }));
        return orderQueryData;
    }
}
