package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;

import java.util.Objects;

import nc.a_2;

public final class ActivityModule_ProvideInfoPanelDisplayManagerFactory implements a_2 {
  public final ActivityModule module;

  public final a_2<Dispatcher> dispatcherProvider;

  public final a_2<Prefs> prefsProvider;

  public final a_2<AppRemoteConfig> configProvider;

  public final a_2<AnalyticsLogger> loggerProvider;

  /**
   * Providers are stored unresolved, so the four dependencies are fetched only when get() runs.
   */
  public ActivityModule_ProvideInfoPanelDisplayManagerFactory(ActivityModule module,
      a_2<Dispatcher> dispatcherProvider, a_2<Prefs> prefsProvider,
      a_2<AppRemoteConfig> configProvider, a_2<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ActivityModule_ProvideInfoPanelDisplayManagerFactory create(ActivityModule module,
      a_2<Dispatcher> dispatcherProvider, a_2<Prefs> prefsProvider,
      a_2<AppRemoteConfig> configProvider, a_2<AnalyticsLogger> loggerProvider) {
    return new ActivityModule_ProvideInfoPanelDisplayManagerFactory(module, dispatcherProvider, prefsProvider, configProvider, loggerProvider);
  }

  public static InfoPanelDisplayManager provideInfoPanelDisplayManager(ActivityModule instance,
      Dispatcher dispatcher, Prefs prefs, AppRemoteConfig remoteConfig,
      AnalyticsLogger analyticsLogger) {
    // A null result throws NullPointerException rather than reaching the injection site.
    return Objects.requireNonNull(instance.provideInfoPanelDisplayManager(dispatcher, prefs, remoteConfig, analyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InfoPanelDisplayManager get() {
    // All four providers are resolved on each call, in the module method's parameter order. The
    // four types differ, so swapped arguments fail to compile.
    return provideInfoPanelDisplayManager(module, dispatcherProvider.get(), prefsProvider.get(), configProvider.get(), loggerProvider.get());
  }
}
