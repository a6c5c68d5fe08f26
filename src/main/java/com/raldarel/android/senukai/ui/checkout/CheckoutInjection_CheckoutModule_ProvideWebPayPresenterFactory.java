/*
 * Supplies a WebPayPresenter for dependency injection through CheckoutInjection.CheckoutModule. On
 * each get() it asks its two providers for an AnalyticsLogger and a Dispatcher. The static
 * provideWebPayPresenter passes them to the module and rejects null. The static create wraps the
 * module and the providers so they can be reused.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.WebPayPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideWebPayPresenterFactory implements Provider {
  /**
   * The module that builds the presenter; this class only collects its arguments.
   */
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvideWebPayPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CheckoutInjection_CheckoutModule_ProvideWebPayPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideWebPayPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider);
  }

  public static WebPayPresenter provideWebPayPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    WebPayPresenter presenter = instance.provideWebPayPresenter(logger, dispatcher);
    // A null result fails here with a NullPointerException carrying this message.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public WebPayPresenter get() {
    // Both providers are asked again on every call.
    return provideWebPayPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get());
  }
}
