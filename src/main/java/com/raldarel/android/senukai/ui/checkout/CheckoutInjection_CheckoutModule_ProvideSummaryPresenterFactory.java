/*
 * Supplies a SummaryPresenter for dependency injection by handing the work to
 * CheckoutInjection.CheckoutModule. Each call to get() asks its three providers for an
 * AnalyticsLogger, a Dispatcher and a SupportRepository. It then passes them, with the module, to
 * the static provideSummaryPresenter, which calls the module's method and rejects a null result.
 * The static create builds a reusable provider, while the static provideSummaryPresenter builds a
 * presenter straight from values the caller already holds.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideSummaryPresenterFactory implements Provider {
  /**
   * The module's provideSummaryPresenter builds the presenter; this class only gathers that
   * method's arguments.
   */
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<SupportRepository> supportRepositoryProvider;

  public CheckoutInjection_CheckoutModule_ProvideSummaryPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  public static CheckoutInjection_CheckoutModule_ProvideSummaryPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideSummaryPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, supportRepositoryProvider);
  }

  public static SummaryPresenter provideSummaryPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, SupportRepository repository) {
    SummaryPresenter presenter = instance.provideSummaryPresenter(logger, dispatcher, repository);
    // If the module returns null, requireNonNull throws a NullPointerException with this message,
    // so a null presenter never reaches the code that asked for it.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public SummaryPresenter get() {
    // The providers are read in argument order on every call; whether they return shared or new
    // objects depends on how each one was bound.
    return provideSummaryPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), supportRepositoryProvider.get());
  }
}
