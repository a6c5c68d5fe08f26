package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;

import java.util.Objects;

import nc.a_2;

public final class ActivityModule_ProvideLoyaltyClubBannerPresenterFactory implements a_2 {
  public final ActivityModule module;

  public final a_2<AnalyticsLogger> loggerProvider;

  public final a_2<Dispatcher> dispatcherProvider;

  public final a_2<Prefs> prefsProvider;

  public final a_2<AppRemoteConfig> configProvider;

  /**
   * Providers are stored unresolved, so nothing is fetched until get() runs.
   */
  public ActivityModule_ProvideLoyaltyClubBannerPresenterFactory(ActivityModule module,
      a_2<AnalyticsLogger> loggerProvider, a_2<Dispatcher> dispatcherProvider,
      a_2<Prefs> prefsProvider, a_2<AppRemoteConfig> configProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
  }

  public static ActivityModule_ProvideLoyaltyClubBannerPresenterFactory create(ActivityModule module,
      a_2<AnalyticsLogger> loggerProvider, a_2<Dispatcher> dispatcherProvider,
      a_2<Prefs> prefsProvider, a_2<AppRemoteConfig> configProvider) {
    return new ActivityModule_ProvideLoyaltyClubBannerPresenterFactory(module, loggerProvider, dispatcherProvider, prefsProvider, configProvider);
  }

  public static LoyaltyClubBannerPresenter provideLoyaltyClubBannerPresenter(ActivityModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs,
      AppRemoteConfig appRemoteConfig) {
    // A null result throws NullPointerException rather than reaching the injection site.
    return Objects.requireNonNull(instance.provideLoyaltyClubBannerPresenter(analyticsLogger, dispatcher, prefs, appRemoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoyaltyClubBannerPresenter get() {
    // The order here is logger, dispatcher, prefs, config, unlike the info panel factory. It
    // follows provideLoyaltyClubBannerPresenter's parameters, and the distinct types make a swap a
    // compile error.
    return provideLoyaltyClubBannerPresenter(module, loggerProvider.get(), dispatcherProvider.get(), prefsProvider.get(), configProvider.get());
  }
}
