/*
 * Lets the response from the rest of the chain through, but for requests CacheHelper marks
 * cacheable it replaces the Cache-Control header so an HTTP cache keeps it for five minutes; other
 * responses pass unchanged.
 */
package com.raldarel.android.senukai.services;

import androidx.annotation.NonNull;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CacheInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        if (CacheHelper.mayHaveCache(request)) {
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(5, TimeUnit.MINUTES)
                    .build();
            return originalResponse
                    .newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        } else {
            return originalResponse;
        }
    }
}
