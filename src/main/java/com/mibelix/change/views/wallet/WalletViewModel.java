/*
 * Loads the two pieces of wallet data the wallet screen shows, each with the token from
 * Preferences. These are the usable coupon list and the red packet total. Both methods follow the
 * same pattern: they create a new LiveData, subscribe to the request through addDisposable, put
 * the result into that LiveData on success, and send failures to loadState.
 */
package com.mibelix.change.views.wallet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.beans.PacketTotal;
import com.mibelix.change.http.HttpMethods;

import java.util.List;

public class WalletViewModel extends BaseViewModel {

    /**
     * 钱包优惠券列表
     */
    public LiveData<List<Coupon>> enabledAllList(){
        // A fresh LiveData per call means each call starts its own request; a repeat call does not
        // reuse an earlier result.
        MutableLiveData<List<Coupon>> currCouponMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods
                .getInstance().enabledAllList(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<List<Coupon>>() {
                    @Override
                    protected void onSuccess(List<Coupon> list) {
                        // The list is passed through as received, so it may be null or empty;
                        // WalletActivity treats both as "no coupons".
                        currCouponMutableLiveData.setValue(list);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Failure is reported only through loadState, with a toast flag, and the
                        // returned LiveData is left without a value.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }
                }));
        return currCouponMutableLiveData;
    }
    /**
     * 钱包红包金额
     */
    public LiveData<PacketTotal> redPacketTotal(){
        // Same flow as enabledAllList, but for the red packet total; loading and error states
        // share the same loadState.
        MutableLiveData<PacketTotal> packetTotalMutableLiveData = new MutableLiveData<>();
        addDisposable(
                HttpMethods
                        .getInstance().redPacketTotal(Preferences.getInstance().getToken())
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<PacketTotal>() {
                            @Override
                            protected void onSuccess(PacketTotal packetTotal) {
                                // The PacketTotal is stored unchanged; any checks on its amount
                                // are done by the observer.
                                packetTotalMutableLiveData.setValue(packetTotal);
                            }

                            @Override
                            protected void onFail(ErrorMsgBean errorMsgBean) {
                                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                            }
                        }));
        return packetTotalMutableLiveData;
    }

}
