/*
 * Dagger Provider for FilterSelectionPresenter, built like the FilterPresenter factory with only
 * the analytics logger and Prefs: each get() fetches both from their providers and calls
 * FilterInjection.FilterModule.provideFilterSelectionPresenter.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class FilterInjection_FilterModule_ProvideFilterSelectionPresenterFactory implements
    Provider<FilterSelectionPresenter> {
  public final FilterInjection.FilterModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Prefs> prefsProvider;

  public FilterInjection_FilterModule_ProvideFilterSelectionPresenterFactory(
      FilterInjection.FilterModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FilterSelectionPresenter get() {
    // Dependencies are read from their providers on every call, not held from construction.
    return provideFilterSelectionPresenter(module, analyticsLoggerProvider.get(), prefsProvider.get());
  }

  public static FilterInjection_FilterModule_ProvideFilterSelectionPresenterFactory create(
      FilterInjection.FilterModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Prefs> prefsProvider) {
    return new FilterInjection_FilterModule_ProvideFilterSelectionPresenterFactory(module,
        analyticsLoggerProvider, prefsProvider);
  }

  public static FilterSelectionPresenter provideFilterSelectionPresenter(
      FilterInjection.FilterModule instance, AnalyticsLogger analyticsLogger, Prefs prefs) {
    // A null presenter from the module throws NullPointerException with this message, as the
    // method is not @Nullable.
    return Objects.requireNonNull(instance.provideFilterSelectionPresenter(analyticsLogger, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
