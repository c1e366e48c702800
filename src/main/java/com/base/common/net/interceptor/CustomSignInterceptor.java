/*
 * Adds request parameters to a sorted map in the dynamic hook of the base interceptor: a
 * millisecond timestamp, an empty accessToken and a sign value, each only when its matching flag
 * check returns true.
 */
package com.base.common.net.interceptor;

import com.base.library.net.interceptor.base.BaseDynamicInterceptor;

import java.util.TreeMap;

public class CustomSignInterceptor extends BaseDynamicInterceptor<CustomSignInterceptor> {
    @Override
    public TreeMap<String,String> dynamic(TreeMap<String,String> treeMap) {
        if (isTimeStamp()) {
            treeMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        if (isAccessToken()) {
            treeMap.put("accessToken", "");
        }
        // Signing runs last so that it sees the timestamp and token already in the map.
        if (isSign()) {
            String sign = sign(treeMap);
            treeMap.put("sign", sign);
        }
        return treeMap;
    }

    // Fixed placeholder signature; parameters are not used
    private String sign(TreeMap<String, String> parameters) {
        return "sign";
    }
}
