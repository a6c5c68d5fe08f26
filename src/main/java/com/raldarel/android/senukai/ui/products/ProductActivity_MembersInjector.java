/*
 * Fills a `ProductActivity`'s injected fields. `injectMembers` sets the presenter, analytics
 * logger and prefs from their providers. The presenter is wrapped as a lazy value, so it is built
 * on first access rather than during injection. The logger and prefs are fetched from their
 * providers right away.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  public final Provider<ProductActivityPresenter> presenterProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Prefs> prefsProvider;

  public ProductActivity_MembersInjector(Provider<ProductActivityPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Prefs> prefsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory that builds the injector from the same three providers as the constructor.
   */
  public static MembersInjector<ProductActivity> create(
      Provider<ProductActivityPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Prefs> prefsProvider) {
    return new ProductActivity_MembersInjector(presenterProvider, analyticsLoggerProvider, 
        prefsProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // `DoubleCheck.lazy` caches the first value from `presenterProvider`, so repeated `get` calls
    // from the activity return one presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Each static setter writes one field directly, so these fields must be reachable from this
   * package.
   */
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
