/*
 * Asks the server to price a coupon selection for SelecetCouponActivity. calUserCoupon sends the
 * token, scheme id, both comma-separated id lists and the base amount. It posts the reply to a
 * LiveData created for that call alone. Unlike the combo view models, it does not apply the
 * loading transformer, so only failures reach loadState.
 */
package com.mibelix.change.views.combo;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.CalCoupon;
import com.mibelix.change.http.HttpMethods;

public class SelecetCouponViewModel extends BaseViewModel {
    /**
     * Either id string may be empty when only one kind of coupon is selected; the activity does
     * not call this with both empty.
     */
    public LiveData<CalCoupon> calUserCoupon(int schemeId,String couponIds,String voucherIds,float amount){
        MutableLiveData<CalCoupon> calUserCouponMutableLiveData = new MutableLiveData<>();
        // Each call adds a new subscription to the model's disposables; earlier requests are not
        // cancelled here.
        addDisposable(HttpMethods.getInstance().calUserCoupon(Preferences.getInstance().getToken(),
                        1,
                        schemeId,
                        couponIds,
                        voucherIds,
                        amount).
                subscribeWith(new NullAbleObserver<CalCoupon>() {
                    @Override
                    protected void onSuccess(CalCoupon calCoupon) {
                        calUserCouponMutableLiveData.postValue(calCoupon);
                    }

                    @Override
                    protected void onFail(@NonNull ErrorMsgBean bean) {
                        // After a failure the LiveData never emits, so the activity keeps showing
                        // the undiscounted amount it set before the request.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(bean).setShowToast(true));
                    }
                }));
        return calUserCouponMutableLiveData;
    }
}
