/*
 * Supplies LoyaltyCardDetailPresenter instances by calling the module's
 * provideLoyaltyListPresenter with an AnalyticsLogger and a Dispatcher. Each get() resolves both
 * providers afresh and rejects a null result with NullPointerException. The static create and
 * provideLoyaltyListPresenter give the same construction by other routes.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection.LoyaltyModule;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The Provider hands out LoyaltyCardDetailPresenter, even though the module method it calls is
 * provideLoyaltyListPresenter.
 */
public final class LoyaltyInjection_LoyaltyModule_ProvideLoyaltyListPresenterFactory implements Provider<LoyaltyCardDetailPresenter> {
  public final LoyaltyModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * Stores the providers only, so nothing is resolved until get().
   */
  public LoyaltyInjection_LoyaltyModule_ProvideLoyaltyListPresenterFactory(LoyaltyModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoyaltyCardDetailPresenter get() {
    // Resolves logger then dispatcher on each call, and the module is asked for a new presenter
    // every time.
    return Objects.requireNonNull(
        module.provideLoyaltyListPresenter(analyticsLoggerProvider.get(), dispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyInjection_LoyaltyModule_ProvideLoyaltyListPresenterFactory create(
      LoyaltyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new LoyaltyInjection_LoyaltyModule_ProvideLoyaltyListPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider);
  }

  /**
   * Same module call for callers that already hold both dependencies, keeping the null check.
   */
  public static LoyaltyCardDetailPresenter provideLoyaltyListPresenter(LoyaltyModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    return Objects.requireNonNull(instance.provideLoyaltyListPresenter(analyticsLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
