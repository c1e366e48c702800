/*
 * Gets the coupons that can be used now for the saved token and gives them to the caller as
 * LiveData. Every call makes a new MutableLiveData and a new request. The subscription is added
 * with addDisposable, so it is held by the view model. The loading transformer reports progress
 * through the shared loadState. On success the list goes into the returned LiveData. On failure an
 * ERROR State that shows a toast is posted to loadState, and the returned LiveData stays without a
 * value.
 */
package com.mibelix.change.views.wallet.coupon.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.http.HttpMethods;

import java.util.List;

public class CurrCouponModel extends BaseViewModel {

    //查询所有可用券
    public LiveData<List<Coupon>> enabledAllList(){
        final MutableLiveData<List<Coupon>> currCouponMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().enabledAllList(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<List<Coupon>>() {
                    @Override
                    protected void onSuccess(List<Coupon> couponList) {
                        // A null or empty list is passed on unchanged, and the fragment shows its
                        // no-data view for both.
                        currCouponMutableLiveData.setValue(couponList);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return currCouponMutableLiveData;
    }

}
