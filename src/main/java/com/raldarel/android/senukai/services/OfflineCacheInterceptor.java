/*
 * Rewrites outgoing OkHttp requests while Utils.isNetworkAvailable reports no network. Requests
 * that CacheHelper.mayBeStale accepts get a Cache-Control with max-stale of one day, and all other
 * requests go on unchanged.
 */
package com.raldarel.android.senukai.services;

import android.content.Context;

import com.raldarel.android.senukai.utils.Utils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class OfflineCacheInterceptor implements Interceptor {

    public final Context context;

    public OfflineCacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Offline: allow cached responses up to a day old
        if (!Utils.isNetworkAvailable(context)) {
            if (CacheHelper.mayBeStale(request)) {
                // max-stale lets the cache answer with a response that has passed its freshness
                // lifetime by up to one day, rather than failing for lack of network.
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxStale(1, TimeUnit.DAYS)
                        .build();
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }
        }
        return chain.proceed(request);
    }
}
