package com.base.library.net.exception;

/**
 * A failed request as the screen sees it: the HTTP status or the server's business code, and a
 * message to show.
 */
public class ErrorMsgBean {

    private final int code;
    private final String msg;

    public ErrorMsgBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
