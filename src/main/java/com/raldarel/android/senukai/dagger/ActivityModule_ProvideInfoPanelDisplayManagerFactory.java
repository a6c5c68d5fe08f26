/*
 * Builds an InfoPanelDisplayManager through ActivityModule. get() pulls a Dispatcher, Prefs,
 * AppRemoteConfig and AnalyticsLogger from its four stored providers and hands them to the
 * module's provider method, which constructs the manager. A null result raises
 * NullPointerException, since that method is not @Nullable.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvideInfoPanelDisplayManagerFactory implements Provider {
  public final ActivityModule module;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<AppRemoteConfig> configProvider;

  public final Provider<AnalyticsLogger> loggerProvider;

  /**
   * The providers are stored as given and are not checked; a null provider only fails later, when
   * get() calls it.
   */
  public ActivityModule_ProvideInfoPanelDisplayManagerFactory(ActivityModule module,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<AppRemoteConfig> configProvider, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ActivityModule_ProvideInfoPanelDisplayManagerFactory create(ActivityModule module,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<AppRemoteConfig> configProvider, Provider<AnalyticsLogger> loggerProvider) {
    return new ActivityModule_ProvideInfoPanelDisplayManagerFactory(module, dispatcherProvider, prefsProvider, configProvider, loggerProvider);
  }

  public static InfoPanelDisplayManager provideInfoPanelDisplayManager(ActivityModule instance,
      Dispatcher dispatcher, Prefs prefs, AppRemoteConfig remoteConfig,
      AnalyticsLogger analyticsLogger) {
    return Objects.requireNonNull(instance.provideInfoPanelDisplayManager(dispatcher, prefs, remoteConfig, analyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InfoPanelDisplayManager get() {
    // Each dependency is fetched from its provider on every get(), in the order the static method
    // expects: dispatcher, prefs, config, logger. Whether repeated calls share instances depends
    // on how those providers are scoped.
    return provideInfoPanelDisplayManager(module, dispatcherProvider.get(), prefsProvider.get(), configProvider.get(), loggerProvider.get());
  }
}
