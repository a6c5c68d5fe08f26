/*
 * Thin bridge between loyalty club banners and AppRemoteConfig. getTitle asks the config for the
 * title using the given Context, while attachView and detachView add and remove a banner as a
 * config update listener.
 */
package com.raldarel.android.senukai.utils.widgets.loyaltyclub;

import android.content.Context;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Feeds loyalty club banners the title from the remote config, again whenever it is fetched.
 * One presenter serves every banner of an activity.
 */
public class LoyaltyClubBannerPresenter {

    public final AnalyticsLogger analyticsLogger;
    public final Dispatcher dispatcher;
    public final Prefs prefs;
    public final AppRemoteConfig appRemoteConfig;

    public LoyaltyClubBannerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                                      Prefs prefs, AppRemoteConfig appRemoteConfig) {
        this.analyticsLogger = analyticsLogger;
        this.dispatcher = dispatcher;
        this.prefs = prefs;
        this.appRemoteConfig = appRemoteConfig;
    }

    public String getTitle(Context context) {
        return appRemoteConfig.getLoyaltyClubInfoBannerTitle(context);
    }

    /**
     * The banner gets the current title at once and each later one.
     */
    public void attachView(LoyaltyClubBanner banner) {
        appRemoteConfig.subscribe(banner);
    }

    public void detachView(LoyaltyClubBanner banner) {
        // Removes the banner directly from the config's public listener collection, so it gets no
        // further onConfigUpdate calls; pass the same banner that was attached.
        appRemoteConfig.listeners.remove(banner);
    }
}
