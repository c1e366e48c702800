// Stand-in for the Baidu map SDK init error (com.baidu.mapapi.common.BaiduMapSDKException); unchecked.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {

    public BaiduMapSDKException(String message) {
        super(message);
    }
}
