/*
 * Adds the selected language and, when an access token is stored, a Bearer authorization header to
 * each outgoing request, and in development builds points the request at the scheme, host and port
 * of the server URL kept in Prefs before continuing the chain.
 */
package com.raldarel.android.senukai.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.Utils;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {

    public final Prefs prefs;

    public HeaderInterceptor(Prefs prefs) {
        this.prefs = prefs;
    }

    private @Nullable
    String getAuthHeader() {
        // Returns null when no token is stored, so no Authorization header is sent then.
        return prefs.getAccessToken() == null ? null : "Bearer " + prefs.getAccessToken();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        String lang = prefs.getSelectedLanguageCode();
        Request request = chain.request();
        // add appends rather than replaces, so headers already on the request keep their values.
        Headers.Builder headers = request.headers()
                .newBuilder()
                .add("Accept-Language", lang);
        if (getAuthHeader() != null) {
            headers.add("Authorization", getAuthHeader());
        }
        Request.Builder newRequest = request.newBuilder()
                .headers(headers.build());
        if (Utils.isDevelopment()) {
            // Development builds also send the calls whose hosts the APIs name in full (AR models,
            // retail) to the server set in Prefs.
            HttpUrl server = HttpUrl.get(prefs.getServerUrl());
            // Only scheme, host and port change; the path and query stay as requested.
            newRequest.url(request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build());
        }
        return chain.proceed(newRequest.build());
    }
}
