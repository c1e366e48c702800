/*
 * Sends each request down the OkHttp chain and turns any response code other than 200 or 206 into
 * an HttpStatusException that carries the code. Only those two codes reach the caller as a
 * Response.
 */
package com.base.common.net.interceptor;

import com.base.library.net.exception.HttpStatusException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() == 404) {
            // The response is closed before the throw because no caller ever gets this Response to
            // close its body.
            response.close();
            throw new HttpStatusException(404, "404");
        } else if (response.code() == 401) {
            response.close();
            throw new HttpStatusException(401, "401");
        } else if (response.code() != 200 && response.code() != 206) {
            response.close();
            throw new HttpStatusException(response.code(), response.code() + "" );
        }
        return response;
    }
}
