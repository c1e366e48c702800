/*
 * Sends verification-code and login requests through HttpMethods, ties each one to loadState
 * through LoadingTransHelper, and hands each subscription to addDisposable. A failure of either
 * request only shows its error message as a toast.
 */
package com.mibelix.change.views.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.common.utils.ToastUtils;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.R;
import com.mibelix.change.beans.User;
import com.mibelix.change.http.HttpMethods;

public class LoginViewModel extends BaseViewModel {

    /**
     * The response body is ignored; success only shows a sent-successfully toast.
     */
    public void getCode(String phoneNumber) {
        addDisposable(HttpMethods.getInstance().getCode(phoneNumber)
                .compose(LoadingTransHelper.loadingState(this.loadState))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showShort(R.string.send_success);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        ToastUtils.showShort(error.getMsg());
                    }
                }));
    }

    public LiveData<User> login(String phoneNumber, String code) {
        // A fresh LiveData is made for each call. It gets a value only when the request succeeds
        // with a non-null user, so observers receive nothing on failure or on an empty body.
        MutableLiveData<User> userData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().login(phoneNumber, code)
                .compose(LoadingTransHelper.loadingState(this.loadState))
                .subscribeWith(new NullAbleObserver<User>() {
                    @Override
                    protected void onSuccess(User data) {
                        if (data != null) {
                            userData.setValue(data);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        ToastUtils.showShort(error.getMsg());
                    }
                }));
        return userData;
    }

}
