/*
 * Fills a CategoriesActivity's presenter and analytics logger from two Providers. The presenter is
 * wrapped lazily so it is created only when the activity first asks for it. The static methods set
 * each field on its own.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
  public final Provider<CategoriesPresenter> presenterProvider;

  public final Provider<AnalyticsLogger> analyticsProvider;

  public CategoriesActivity_MembersInjector(Provider<CategoriesPresenter> presenterProvider, Provider<AnalyticsLogger> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CategoriesActivity> create(Provider<CategoriesPresenter> presenterProvider, Provider<AnalyticsLogger> analyticsProvider) {
    return new CategoriesActivity_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    // DoubleCheck.lazy calls the presenter provider at most once, on the first get() (from
    // createPresenter), and reuses that result. The logger is fetched right away.
    instance.presenterLazy = DoubleCheck.lazy(presenterProvider);
    instance.analyticsLogger = analyticsProvider.get();
  }

  public static void injectLazyPresenter(CategoriesActivity instance, Lazy<CategoriesPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectAnalyticsLogger(CategoriesActivity instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
