/*
 * Supplies per-activity objects to the Dagger graph: the host activity, bound as both Activity and
 * Context, a new Dispatcher, and two helpers built from that Dispatcher plus Prefs,
 * AppRemoteConfig and AnalyticsLogger resolved elsewhere in the graph. All providers are
 * @PerActivity, so an activity-scoped component builds each object once.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Activity;
import android.content.Context;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;

import dagger.Provides;

@dagger.Module(includes = {BaseModule.class})
public class ActivityModule {
    public final Activity hostActivity;

    public ActivityModule(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @PerActivity
    @Provides
    public Activity activity() {
        return hostActivity;
    }

    // Returns the same object as activity(), so code that injects Context gets the activity, not
    // an application context.
    @PerActivity
    @Provides
    public Context provideContext() {
        return hostActivity;
    }

    // Each call creates a new Dispatcher, but the @PerActivity scope makes the component reuse
    // one, so the info panel manager and the loyalty banner presenter share it.
    @PerActivity
    @Provides
    public Dispatcher provideDispatcher() {
        return Dispatcher.newInstance();
    }

    @PerActivity
    @Provides
    public InfoPanelDisplayManager provideInfoPanelDisplayManager(
            Dispatcher dispatcher, Prefs prefs,
            AppRemoteConfig remoteConfig, AnalyticsLogger analyticsLogger) {
        return new InfoPanelDisplayManager(dispatcher, prefs,
                remoteConfig, analyticsLogger);
    }

    @PerActivity
    @Provides
    public LoyaltyClubBannerPresenter provideLoyaltyClubBannerPresenter(
            AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
            Prefs prefs, AppRemoteConfig appRemoteConfig) {
        return new LoyaltyClubBannerPresenter(
                analyticsLogger, dispatcher, prefs, appRemoteConfig);
    }
}
