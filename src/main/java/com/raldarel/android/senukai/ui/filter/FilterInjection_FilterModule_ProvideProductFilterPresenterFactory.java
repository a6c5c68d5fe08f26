/*
 * Supplies a ProductFilterPresenter on demand by reading the analytics logger, dispatcher, product
 * repository and prefs from their providers and passing them to the filter module's factory
 * method. The instance path goes get, then the static helper, then the module. The static helper
 * can also be called directly with ready-made arguments.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.filter.products.ProductFilterPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class FilterInjection_FilterModule_ProvideProductFilterPresenterFactory implements
    Provider<ProductFilterPresenter> {
  /**
   * The module whose provideProductFilterPresenter method builds the presenter; it is used on
   * every call to get.
   */
  public final FilterInjection.FilterModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<Prefs> prefsProvider;

  public FilterInjection_FilterModule_ProvideProductFilterPresenterFactory(
      FilterInjection.FilterModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ProductRepository> repositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProductFilterPresenter get() {
    // Nothing is cached in this class: each call reads all four providers again and asks the
    // module for a presenter again.
    return provideProductFilterPresenter(module, analyticsLoggerProvider.get(),
        dispatcherProvider.get(), repositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Does the same as the constructor; it takes the module and the same four providers in the same
   * order.
   */
  public static FilterInjection_FilterModule_ProvideProductFilterPresenterFactory create(
      FilterInjection.FilterModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ProductRepository> repositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new FilterInjection_FilterModule_ProvideProductFilterPresenterFactory(module,
        analyticsLoggerProvider, dispatcherProvider, repositoryProvider, prefsProvider);
  }

  public static ProductFilterPresenter provideProductFilterPresenter(
      FilterInjection.FilterModule instance, AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher, ProductRepository repository, Prefs prefs) {
    // If the module returns null, Objects.requireNonNull throws a NullPointerException with this
    // message, so callers never receive a null presenter.
    return Objects.requireNonNull(instance.provideProductFilterPresenter(analyticsLogger, dispatcher, repository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
