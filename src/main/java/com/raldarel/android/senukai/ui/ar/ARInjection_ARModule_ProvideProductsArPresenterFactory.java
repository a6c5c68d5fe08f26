/*
 * Supplies ProductsArPresenter instances by passing the AnalyticsLogger and ARModelRepository
 * taken from its two providers to the module's provideProductsArPresenter method. The component
 * keeps it behind DoubleCheck.provider and hands it to ProductsArActivity as a Lazy, so the
 * presenter is only built when first asked for.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class ARInjection_ARModule_ProvideProductsArPresenterFactory implements Provider<ProductsArPresenter> {
  public final ARInjection.ARModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<ARModelRepository> repositoryProvider;

  public ARInjection_ARModule_ProvideProductsArPresenterFactory(ARInjection.ARModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ARModelRepository> repositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductsArPresenter get() {
    // The logger is fetched before the repository, and each get call repeats both fetches and the
    // module call.
    return provideProductsArPresenter(module, analyticsLoggerProvider.get(), repositoryProvider.get());
  }

  public static ARInjection_ARModule_ProvideProductsArPresenterFactory create(ARInjection.ARModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ARModelRepository> repositoryProvider) {
    return new ARInjection_ARModule_ProvideProductsArPresenterFactory(module, analyticsLoggerProvider, repositoryProvider);
  }

  public static ProductsArPresenter provideProductsArPresenter(ARInjection.ARModule instance,
      AnalyticsLogger analyticsLogger, ARModelRepository repository) {
    // Null from the module is turned into a NullPointerException here.
    return Objects.requireNonNull(instance.provideProductsArPresenter(analyticsLogger, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
