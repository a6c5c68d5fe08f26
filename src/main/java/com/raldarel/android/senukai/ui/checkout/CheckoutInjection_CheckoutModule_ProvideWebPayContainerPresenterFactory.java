/*
 * Supplies a WebPayContainerPresenter for dependency injection by delegating to
 * CheckoutInjection.CheckoutModule. On each get() it asks its two providers for an AnalyticsLogger
 * and a Dispatcher. It passes both to the static provideWebPayContainerPresenter, which calls the
 * module and fails fast on a null result. The static create and the static provider method let a
 * caller either keep a reusable provider or build the presenter directly.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideWebPayContainerPresenterFactory implements Provider {
  /**
   * The module that builds the presenter; this class adds no construction logic.
   */
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvideWebPayContainerPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CheckoutInjection_CheckoutModule_ProvideWebPayContainerPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideWebPayContainerPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider);
  }

  public static WebPayContainerPresenter provideWebPayContainerPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
    WebPayContainerPresenter presenter = instance.provideWebPayContainerPresenter(logger, dispatcher);
    // A null from the module becomes a NullPointerException here, not a null injected value.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public WebPayContainerPresenter get() {
    // Each call asks both providers again, so the presenter gets whatever instances they hand out
    // at that moment.
    return provideWebPayContainerPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get());
  }
}
