package com.base.common.net;

import com.base.library.net.exception.ErrorMsgBean;
import com.base.library.net.exception.HttpStatusException;

import java.io.IOException;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Observer of a request made through ServiceGenerator.transformerData. A success reaches onSuccess,
 * with null when the server sent no data; every failure reaches onFail as an ErrorMsgBean.
 */
public abstract class NullAbleObserver<T> extends DisposableObserver<T> {

    /**
     * Stands for a null data field, which RxJava cannot emit.
     */
    public static final Object NULL_DATA = new Object();

    protected abstract void onSuccess(T data);

    protected abstract void onFail(ErrorMsgBean errorMsgBean);

    @Override
    public void onNext(T t) {
        onSuccess(t == NULL_DATA ? null : t);
    }

    /**
     * An HTTP status keeps its code (401 and so on); a business error keeps the server's code and
     * msg; another network failure is -1 with a fixed message; anything else is -1 with its own
     * message.
     */
    @Override
    public void onError(Throwable e) {
        ErrorMsgBean errorMsgBean;
        if (e instanceof HttpStatusException) {
            errorMsgBean = new ErrorMsgBean(((HttpStatusException) e).getCode(), ((HttpStatusException) e).getMsg());
        } else if (e instanceof ServiceGenerator.ApiException) {
            errorMsgBean = new ErrorMsgBean(((ServiceGenerator.ApiException) e).getCode(), e.getMessage());
        } else if (e instanceof IOException) {
            errorMsgBean = new ErrorMsgBean(-1, "网络异常，请检查网络");
        } else {
            errorMsgBean = new ErrorMsgBean(-1, e.getMessage());
        }
        onFail(errorMsgBean);
    }

    @Override
    public void onComplete() {
    }
}
