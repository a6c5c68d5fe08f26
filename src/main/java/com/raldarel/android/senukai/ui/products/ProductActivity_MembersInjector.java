package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;
import dagger.MembersInjector;
import lazyinit.Providers;
import provision.InstanceProvider;

/**
 * Writes dependencies straight into ProductActivity's fields. Those fields must be accessible from
 * this package for the static inject methods to compile.
 */
public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  public final InstanceProvider<ProductActivityPresenter> presenterProvider;

  public final InstanceProvider<AnalyticsLogger> analyticsLoggerProvider;

  public final InstanceProvider<Prefs> prefsProvider;

  public ProductActivity_MembersInjector(InstanceProvider<ProductActivityPresenter> presenterProvider,
      InstanceProvider<AnalyticsLogger> analyticsLoggerProvider, InstanceProvider<Prefs> prefsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProductActivity> create(
      InstanceProvider<ProductActivityPresenter> presenterProvider,
      InstanceProvider<AnalyticsLogger> analyticsLoggerProvider, InstanceProvider<Prefs> prefsProvider) {
    return new ProductActivity_MembersInjector(presenterProvider, analyticsLoggerProvider, 
        prefsProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // The presenter is passed as a Lazy wrapper around its provider. The logger and prefs are
    // fetched from their providers right here, during injection.
    injectLazyPresenter(instance, Providers.lazy(presenterProvider));
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectLazyPresenter(ProductActivity instance,
      Lazy<ProductActivityPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectAnalyticsLogger(ProductActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectPrefs(ProductActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
