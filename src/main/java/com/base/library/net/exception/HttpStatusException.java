package com.base.library.net.exception;

import java.io.IOException;

/**
 * An HTTP answer whose status is not a success. Thrown from an OkHttp interceptor, so it is an
 * IOException.
 */
public class HttpStatusException extends IOException {

    private final int code;
    private final String msg;

    public HttpStatusException(int code, String msg) {
        super(msg);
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
