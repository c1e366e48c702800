/*
 * Gives the combo purchase screen one method per server call, each returning a new MutableLiveData
 * that only that call fills. Every request carries the token saved in Preferences and is
 * registered with addDisposable. A failure posts an error State, with its toast flag set, to
 * loadState instead of touching the returned LiveData, so a failed call leaves it without a value.
 * Every request except the coupon lookup is also composed with
 * LoadingTransHelper.loadingState(loadState).
 */
package com.mibelix.change.views.combo;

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
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.http.HttpMethods;

import java.util.List;

public class BuyComboViewModel extends BaseViewModel {

    /**
     * 获取可购买的套餐方案
     */
    public LiveData<List<AvailableCombo>> availablePackage() {
        // A new LiveData per call means an observer only ever sees the reply to its own request.
        MutableLiveData<List<AvailableCombo>> mutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().availablePackage(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<List<AvailableCombo>>() {
                    @Override
                    protected void onSuccess(List<AvailableCombo> availableCombos) {
                        // postValue hands the list to the main thread later instead of setting it
                        // at once.
                        mutableLiveData.postValue(availableCombos);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean result) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(result).setShowToast(true));
                    }
                }));

        return mutableLiveData;
    }

    /**
     * 获取套餐可用的优惠券
     */
    public LiveData<List<Coupon>> goodsEenabledList(String packId) {
        // This request is not composed with LoadingTransHelper.loadingState(loadState), unlike the
        // others.
        MutableLiveData<List<Coupon>> goodCouponMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().goodsEenabledList(Preferences.getInstance().getToken(),packId)
                .subscribeWith(new NullAbleObserver<List<Coupon>>() {
                    @Override
                    protected void onSuccess(List<Coupon> couponList) {
                        // setValue delivers at once; LiveData requires it to be called on the main
                        // thread.
                        goodCouponMutableLiveData.setValue(couponList);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean result) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(result).setShowToast(true));
                    }
                }));

        return goodCouponMutableLiveData;
    }

    /**
     * 购买套餐方案
     */
    public LiveData<BuyOrder> buyPackageHunhe(int payType, int packageSchemeId, String rewardId, String voucherId, int useWallet) {
        // Same request as buyPackage plus the useWallet flag (1 or 0) that lets the server draw on
        // the balance.
        MutableLiveData<BuyOrder> comboOrderMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().buyPackageHunhe(Preferences.getInstance().getToken(), payType, packageSchemeId, rewardId, voucherId, useWallet)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<BuyOrder>() {
                    @Override
                    protected void onSuccess(BuyOrder comboOrder) {
                        comboOrderMutableLiveData.setValue(comboOrder);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean result) {
                        // The returned LiveData stays empty on failure, so the activity's order
                        // observer does nothing.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(result).setShowToast(true));
                    }
                }));

        return comboOrderMutableLiveData;
    }


    /**
     * 购买套餐方案
     */
    public LiveData<BuyOrder> buyPackage(int payType, int packageSchemeId, String rewardId, String voucherId) {
        // Order request without a wallet flag; otherwise built the same way as buyPackageHunhe.
        MutableLiveData<BuyOrder> comboOrderMutableLiveData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().buyPackage(Preferences.getInstance().getToken(), payType, packageSchemeId, rewardId, voucherId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<BuyOrder>() {
                    @Override
                    protected void onSuccess(BuyOrder comboOrder) {
                        comboOrderMutableLiveData.setValue(comboOrder);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean result) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(result).setShowToast(true));
                    }
                }));


        return comboOrderMutableLiveData;
    }

    /**
     * 支付宝、微信支付 成功，向后台请求支付成功接口（ 通知后台 ）
     */
    public LiveData<Object> orderQuery(String orderCode) {
        // Emits whatever the server returns; the activity only reacts to the fact that a value
        // arrived.
        MutableLiveData<Object> orderQueryData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().orderQuery(Preferences.getInstance().getToken(), orderCode)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        orderQueryData.setValue(result);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean result) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(result).setShowToast(true));
                    }
                }));

        return orderQueryData;
    }
}
