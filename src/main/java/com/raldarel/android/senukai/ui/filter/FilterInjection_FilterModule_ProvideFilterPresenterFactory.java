/*
 * Dagger Provider for FilterPresenter: it stores the module and one Provider per dependency, and
 * each get() pulls current values from those providers and passes them to
 * FilterInjection.FilterModule.provideFilterPresenter.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class FilterInjection_FilterModule_ProvideFilterPresenterFactory implements
    Provider<FilterPresenter> {
  public final FilterInjection.FilterModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<ProductRepository> repositoryProvider;

  public FilterInjection_FilterModule_ProvideFilterPresenterFactory(
      FilterInjection.FilterModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Prefs> prefsProvider, Provider<ProductRepository> repositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterPresenter get() {
    // Dependencies are fetched on every get(), not at construction, so each call sees whatever its
    // providers return then.
    return provideFilterPresenter(module, analyticsLoggerProvider.get(), prefsProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static FilterInjection_FilterModule_ProvideFilterPresenterFactory create(
      FilterInjection.FilterModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Prefs> prefsProvider, Provider<ProductRepository> repositoryProvider) {
    return new FilterInjection_FilterModule_ProvideFilterPresenterFactory(module,
        analyticsLoggerProvider, prefsProvider, repositoryProvider);
  }

  public static FilterPresenter provideFilterPresenter(FilterInjection.FilterModule instance,
      AnalyticsLogger analyticsLogger, Prefs prefs, ProductRepository repository) {
    // A null from the module method throws NullPointerException with this message, since the
    // method is not marked @Nullable.
    return Objects.requireNonNull(instance.provideFilterPresenter(analyticsLogger, prefs, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
