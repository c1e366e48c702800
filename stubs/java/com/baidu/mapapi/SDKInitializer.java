// Stand-in for the Baidu map SDK entry point (com.baidu.mapapi.SDKInitializer); written from the
// app's calls only. It records privacy consent and the coordinate type; no native engine is loaded.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {

    private static boolean agreed;
    private static boolean initialized;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    /** Fails like the SDK when privacy consent was not given first. */
    public static void initialize(Context context) {
        if (!agreed) {
            throw new BaiduMapSDKException("privacy not agreed, call setAgreePrivacy(context, true) first");
        }
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        if (!initialized) {
            throw new BaiduMapSDKException("SDK not initialized");
        }
        coordType = type;
    }
}
