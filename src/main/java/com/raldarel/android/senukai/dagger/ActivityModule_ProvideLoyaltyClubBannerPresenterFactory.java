/*
 * Builds a LoyaltyClubBannerPresenter through ActivityModule: get() collects an AnalyticsLogger,
 * Dispatcher, Prefs and AppRemoteConfig from four providers and passes them to the module's
 * provider method. A null result raises NullPointerException. The argument order differs from the
 * info panel factory, with the logger first.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoyaltyClubBannerPresenterFactory implements Provider {
  public final ActivityModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<AppRemoteConfig> configProvider;

  /**
   * Fields are kept in the order of the module method's parameters. A null provider is not caught
   * here but only when get() runs.
   */
  public ActivityModule_ProvideLoyaltyClubBannerPresenterFactory(ActivityModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<Prefs> prefsProvider, Provider<AppRemoteConfig> configProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
  }

  public static ActivityModule_ProvideLoyaltyClubBannerPresenterFactory create(ActivityModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<Prefs> prefsProvider, Provider<AppRemoteConfig> configProvider) {
    return new ActivityModule_ProvideLoyaltyClubBannerPresenterFactory(module, loggerProvider, dispatcherProvider, prefsProvider, configProvider);
  }

  public static LoyaltyClubBannerPresenter provideLoyaltyClubBannerPresenter(ActivityModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs,
      AppRemoteConfig appRemoteConfig) {
    return Objects.requireNonNull(instance.provideLoyaltyClubBannerPresenter(analyticsLogger, dispatcher, prefs, appRemoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoyaltyClubBannerPresenter get() {
    // Dependencies are requested again on each get(), so shared instances, such as one Dispatcher
    // per activity, come from how those providers are scoped, not from this class.
    return provideLoyaltyClubBannerPresenter(module, loggerProvider.get(), dispatcherProvider.get(), prefsProvider.get(), configProvider.get());
  }
}
