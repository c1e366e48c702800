package com.base.common.net.loading;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.State;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Posts State 1 (loading) when the request starts and State 2 (finished) when it ends in any way:
 * success, error or dispose.
 */
public class LoadingTransHelper {

    public static <T> ObservableTransformer<T, T> loadingState(MutableLiveData<State> loadState) {
        return upstream -> upstream
                .doOnSubscribe(disposable -> setState(loadState, State.getInstance(State.LOADING)))
                // doFinally runs after the observer's onFail, which posts its State 3 with
                // postValue. Setting 2 directly keeps that pending 3 from being overwritten, so it
                // still reaches the screen afterwards.
                .doFinally(() -> setState(loadState, State.getInstance(State.FINISH)));
    }

    private static void setState(MutableLiveData<State> loadState, State state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadState.setValue(state);
        } else {
            loadState.postValue(state);
        }
    }
}
