/*
 * Wraps two HTTP calls in LiveData, each sending the stored token: uploading one feedback image
 * part, and submitting feedback text with joined image paths. Each call creates a fresh
 * MutableLiveData, reports loading through loadState, and registers its subscription with
 * addDisposable. Both calls show the server's error message on failure. The upload also posts the
 * literal "fail" so the caller can react, while the submit posts nothing.
 */
package com.mibelix.change.views.about;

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

public class FeedbackViewModel extends BaseViewModel {

    public LiveData<String> uploadUserFeedbackFile(MultipartBody.Part part) {
        MutableLiveData<String> fileAdress = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().uploadUserFeedbackFile(Preferences.getInstance().getToken(), part).compose(LoadingTransHelper.loadingState(loadState)).subscribeWith(new NullAbleObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                fileAdress.setValue(data);
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                // FeedbackActivity compares the posted value against this exact string to detect a
                // failed upload.
                fileAdress.setValue("fail");
                ToastUtils.showShort(errorMsgBean.getMsg());
            }
        }));
        return fileAdress;
    }

    public LiveData<Object> addUserFeedback(String feedbackContent, String paths) {
        MutableLiveData<Object> addUserFeedbackData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance().addUserFeedback(Preferences.getInstance().getToken(), feedbackContent, paths).compose(LoadingTransHelper.loadingState(loadState)).subscribeWith(new NullAbleObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                addUserFeedbackData.setValue(data);
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                // No value is set here, so observers are never called and the caller stays on its
                // screen.
                ToastUtils.showShort(errorMsgBean.getMsg());
            }
        }));
        return addUserFeedbackData;
    }
}
