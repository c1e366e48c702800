/*
 * Wraps the two server calls behind the join screen. Each sends the stored token, reports progress
 * through the shared loadState and returns a fresh LiveData per call.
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
import com.mibelix.change.beans.DefaultNode;
import com.mibelix.change.http.HttpMethods;

public class JoinSiteViewModel extends BaseViewModel {

    /**
     * A new LiveData is built on every call, so each observer sees at most one value. On failure
     * nothing is set and the observer never fires.
     */
    public LiveData<DefaultNode> getDefaultNode() {
        MutableLiveData<DefaultNode> getDefaultNodeData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance()
                .getDefaultNode(Preferences.getInstance().getToken())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<DefaultNode>() {
                    @Override
                    protected void onSuccess(DefaultNode t) {
                        getDefaultNodeData.setValue(t);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                    }
                }));
        return getDefaultNodeData;
    }

    /**
     * type and dataStr are passed through unchanged. On failure the server message is toasted and
     * no value is posted, so the caller's success branch does not run.
     */
    public LiveData<String> joinSite(int type, String dataStr) {
        MutableLiveData<String> joinSiteData = new MutableLiveData<>();
        addDisposable(HttpMethods.getInstance()
                .joinSite(Preferences.getInstance().getToken(), type, dataStr)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String t) {
                        joinSiteData.setValue(t);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }
                }));
        return joinSiteData;
    }
}
