package com.base.library.net.interceptor.base;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds parameters to each request's query: the query parameters are collected in a sorted map,
 * handed to dynamic, and any added or changed entry is written back. The flags say which
 * parameters dynamic adds; they are off until set.
 */
public abstract class BaseDynamicInterceptor<R extends BaseDynamicInterceptor<R>> implements Interceptor {

    private boolean timeStamp;
    private boolean sign;

    public abstract TreeMap<String, String> dynamic(TreeMap<String, String> treeMap);

    public boolean isTimeStamp() {
        return timeStamp;
    }

    @SuppressWarnings("unchecked")
    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return (R) this;
    }

    /**
     * Off: the app has no access token of this kind to send.
     */
    public boolean isAccessToken() {
        return false;
    }

    public boolean isSign() {
        return sign;
    }

    @SuppressWarnings("unchecked")
    public R sign(boolean sign) {
        this.sign = sign;
        return (R) this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        TreeMap<String, String> params = new TreeMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        TreeMap<String, String> result = dynamic(new TreeMap<>(params));
        if (result.equals(params)) {
            return chain.proceed(request);
        }
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> entry : result.entrySet()) {
            builder.setQueryParameter(entry.getKey(), entry.getValue());
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
