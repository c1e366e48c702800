/*
 * Gets one page of coupons that are no longer usable for the saved token. The page, pagesize and
 * type values are passed unchanged to HttpMethods.invalidList. Each call returns a new LiveData
 * that the success callback fills. The loading transformer and the failure callback both report
 * through the shared loadState, and a failure posts an ERROR State with a toast. The subscription
 * is kept by addDisposable.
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
import com.mibelix.change.beans.LoseCoupon;
import com.mibelix.change.http.HttpMethods;

public class LoseCouponModel extends BaseViewModel {

    //查询失效券
    public LiveData<LoseCoupon> invalidList(int page, int pagesize, int type){
        final MutableLiveData<LoseCoupon> loseCouponMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().invalidList(Preferences.getInstance().getToken(), page, pagesize, type)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<LoseCoupon>() {
                    @Override
                    protected void onSuccess(LoseCoupon loseCoupon) {
                        // A null LoseCoupon is passed on as it is, and the fragment treats it as
                        // an empty page.
                        loseCouponMutableLiveData.setValue(loseCoupon);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // On failure the returned LiveData never gets a value, so the fragment's
                        // page observer does not run.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return loseCouponMutableLiveData;
    }

}
