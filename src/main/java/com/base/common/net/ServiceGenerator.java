package com.base.common.net;

import com.base.common.net.interceptor.CustomSignInterceptor;
import com.base.common.net.interceptor.HttpErrorInterceptor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services (Gson, RxJava3) and the transformers every request goes through.
 */
public class ServiceGenerator {

    /**
     * A non-200 code in the response envelope.
     */
    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * HTTP statuses other than 200/206 become HttpStatusException. With sign set, each request
     * also carries the timestamp and sign parameters of CustomSignInterceptor.
     */
    public static <S> S createService(Class<S> serviceClass, String baseUrl, boolean sign) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(new HttpErrorInterceptor());
        if (sign) {
            client.addInterceptor(new CustomSignInterceptor().timeStamp(true).sign(true));
        }
        // Retrofit requires the base URL to end with '/'.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Requests run on the io scheduler and deliver on the main thread, where the view models set
     * their LiveData.
     */
    public static <T> ObservableTransformer<T, T> uiScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Code 200 emits data (NullAbleObserver.NULL_DATA when it is null); any other code fails with
     * an ApiException carrying the code and msg.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<BaseResponse<T>, T> transformerData() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() == 200) {
                T data = response.getData();
                return Observable.just(data != null ? data : (T) NullAbleObserver.NULL_DATA);
            }
            return Observable.<T>error(new ApiException(response.getCode(), response.getMsg()));
        });
    }
}
