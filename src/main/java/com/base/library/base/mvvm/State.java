package com.base.library.base.mvvm;

import com.base.library.net.exception.ErrorMsgBean;

/**
 * A load state posted by a view model to its screen. Codes: 1 loading, 2 finished, 3 error (with
 * an ErrorMsgBean), 4 empty. Each getInstance call makes a new object, so the fluent setters never
 * change a state already posted.
 */
public class State {

    public static final int LOADING = 1;
    public static final int FINISH = 2;
    public static final int ERROR = 3;
    public static final int EMPTY = 4;

    private final int code;
    private ErrorMsgBean errorMsgBean;
    private boolean showToast;
    private boolean showStatusView;

    private State(int code) {
        this.code = code;
    }

    public static State getInstance(int code) {
        return new State(code);
    }

    public int getCode() {
        return code;
    }

    public ErrorMsgBean getErrorMsgBean() {
        return errorMsgBean;
    }

    public State setErrorMsgBean(ErrorMsgBean errorMsgBean) {
        this.errorMsgBean = errorMsgBean;
        return this;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public State setShowToast(boolean showToast) {
        this.showToast = showToast;
        return this;
    }

    public boolean isShowStatusView() {
        return showStatusView;
    }

    public State setShowStatusView(boolean showStatusView) {
        this.showStatusView = showStatusView;
        return this;
    }
}
