/*
 * Holds shared request key names for token, timestamp, app id and signature, along with a count of
 * 50 and a radius of 30000.0, and exposes BuildConfig's base URL and business id.
 */
package com.base.common;

public class GlobalConfigure {
    public static final String ACCESSTOKEN = "accessToken";
    public static final String TIMESTAMP = "timestamp";
    public static final String APPID = "appId";
    public static final String SIGN = "sign";
    public static final int COUNT = 50;
    public static final double RADIUS = 30000.0;
    public static String url = "url";

    public static String getBaseUrl() {
        return BuildConfig.BASE_URL;
    }

    public static int getBusinessId() {
        return BuildConfig.BUSINESS_ID;
    }
}
