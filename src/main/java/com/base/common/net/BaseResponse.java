package com.base.common.net;

/**
 * The server's JSON envelope: {"code": int, "msg": String, "data": T}. Code 200 is success; any
 * other code is a business error described by msg. data may be null.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
