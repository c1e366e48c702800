/*
 * Holds the three network calls behind identity verification. Each sends the stored token, reports
 * progress through the shared loadState and returns a new LiveData per call. Both upload methods
 * call the same uploadFile endpoint and post either the server's address string or the literal
 * "fail", which the activity checks to reset the matching side. identityUrlAuth posts only on
 * success.
 */
package com.mibelix.change.views.joinus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.common.net.loading.LoadingTransHelper;
import com.base.common.utils.ToastUtils;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.http.HttpMethods;

import okhttp3.MultipartBody;

public class VeryNameViewModel extends BaseViewModel {

    /**
     * On failure this posts "fail" and also toasts the server message, so the activity's observer
     * hears about the failed upload as well as a successful one.
     */
    public LiveData<String> uploadFileT(MultipartBody.Part file) {
        MutableLiveData<String> fileAdressT = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance()
                .uploadFile(Preferences.getInstance().getToken(), file)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String t) {
                        fileAdressT.setValue(t);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        fileAdressT.setValue("fail");
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }
                }));
        return fileAdressT;
    }

    /**
     * Sends the same request as uploadFileT. Each call returns its own LiveData, so the two sides'
     * results never mix.
     */
    public LiveData<String> uploadFileG(MultipartBody.Part file) {
        MutableLiveData<String> fileAdressG = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance()
                .uploadFile(Preferences.getInstance().getToken(), file)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String t) {
                        fileAdressG.setValue(t);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        fileAdressG.setValue("fail");
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }
                }));
        return fileAdressG;
    }

    /**
     * The two addresses are those returned by the upload methods. On failure the message is
     * toasted and nothing is posted, so the activity's success handling does not run.
     */
    public LiveData<String> identityUrlAuth(String contactName,String contactPhone,String fileAdressT,String fileAdressG) {
        MutableLiveData<String> identityUrlAuthData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance()
                .identityUrlAuth(Preferences.getInstance().getToken(), contactName,contactPhone,fileAdressT,fileAdressG)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String t) {
                        identityUrlAuthData.setValue(t);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }
                }));
        return identityUrlAuthData;
    }
}
