/*
 * Implements the four AppsFlyer callbacks. Each one writes its argument to a debug log through
 * Timber and returns. Success and failure are handled the same way, both for conversion data and
 * for app-open attribution.
 */
package com.raldarel.android.senukai;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

import timber.log.Timber;

/**
 * Receives AppsFlyer's attribution results. They are logged only; no screen is opened from them.
 */
public class ReleaseAppsFlyerConversionListener implements AppsFlyerConversionListener {
    public final Context context;

    public ReleaseAppsFlyerConversionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        // Timber formats %s with the map's toString, so every key and value goes into the log.
        Timber.d("Conversion data: %s", conversionData);
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        Timber.d("Conversion data failed: %s", errorMessage);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        Timber.d("App open attribution: %s", attributionData);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Timber.d("Attribution failed: %s", errorMessage);
    }
}
