/*
 * Adapts LoyaltyModule's activation presenter method to a javax.inject.Provider: get() reads the
 * logger and dispatcher from their providers on every call and forwards them, and create is the
 * static constructor used during wiring.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationPresenterFactory implements Provider<LoyaltyActivationPresenter> {
  /**
   * The module instance whose provider method is called; it is fixed at construction.
   */
  public final LoyaltyInjection.LoyaltyModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationPresenterFactory(LoyaltyInjection.LoyaltyModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoyaltyActivationPresenter get() {
    // Both dependencies are fetched each time, in argument order, and nothing is cached, so
    // repeated calls yield separate presenters from the module.
    return provideLoyaltyActivationPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationPresenterFactory create(LoyaltyInjection.LoyaltyModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {
    return new LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static LoyaltyActivationPresenter provideLoyaltyActivationPresenter(LoyaltyInjection.LoyaltyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    // A null from the module method fails fast with a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideLoyaltyActivationPresenter(analyticsLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
