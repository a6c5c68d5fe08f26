/*
 * Answers whether a named feature is on, reading the JSON feature list from remote config on each
 * query and falling back to the list built into BuildConfig when remote config gives none.
 * Instances are obtained from the application object through get.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;

import com.raldarel.android.senukai.BuildConfig;
import com.raldarel.android.senukai.ui.SenukaiApplication;

import java.util.Arrays;
import java.util.List;

public class Features {

    public final AppRemoteConfig appRemoteConfig;

    private Features(AppRemoteConfig appRemoteConfig) {
        this.appRemoteConfig = appRemoteConfig;
    }

    private List<String> getActiveFeatureList() {
        List<String> res = appRemoteConfig.getActiveFeatures();
        // Null and empty remote lists both mean no remote data, so the built-in list applies; a
        // remote list can't switch every feature off.
        if (res == null || res.isEmpty()) {
            res = Arrays.asList(BuildConfig.FEATURES);
        }
        return res;
    }

    public boolean hasFeature(String feature) {
        return getActiveFeatureList().contains(feature);
    }

    public static boolean loyaltyClub(Context context) {
        return get(context).hasFeature("loyalty_club");
    }

    public static boolean smartNet(Context context) {
        return get(context).hasFeature("smart_net");
    }

    public static boolean differentPriceInStore(Context context) {
        return get(context).hasFeature("different_price_in_store");
    }

    public static Features get(Context context) {
        return ((SenukaiApplication)context.getApplicationContext()).getFeatures();
    }

    public static Features newInstance(AppRemoteConfig remoteConfig) {
        return new Features(remoteConfig);
    }
}
