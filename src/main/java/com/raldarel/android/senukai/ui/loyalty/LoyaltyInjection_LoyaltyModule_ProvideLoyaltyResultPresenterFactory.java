/*
 * Supplies LoyaltyResultPresenter instances through the javax.inject Provider interface. Each
 * get() pulls an AnalyticsLogger and a Dispatcher from their providers and forwards them to
 * LoyaltyModule.provideLoyaltyResultPresenter. The static create builds the factory, and the
 * static provideLoyaltyResultPresenter makes the module call directly. Both throw
 * NullPointerException if the module returns null.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection.LoyaltyModule;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyResultPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LoyaltyInjection_LoyaltyModule_ProvideLoyaltyResultPresenterFactory implements Provider<LoyaltyResultPresenter> {
  /**
   * Module consulted on every get(), and no presenter is held here between calls.
   */
  public final LoyaltyModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * Stores the providers without calling them.
   */
  public LoyaltyInjection_LoyaltyModule_ProvideLoyaltyResultPresenterFactory(LoyaltyModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoyaltyResultPresenter get() {
    // Logger is resolved before dispatcher, once per get(); a null presenter fails with the given
    // message.
    return Objects.requireNonNull(
        module.provideLoyaltyResultPresenter(analyticsLoggerProvider.get(), dispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyInjection_LoyaltyModule_ProvideLoyaltyResultPresenterFactory create(
      LoyaltyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new LoyaltyInjection_LoyaltyModule_ProvideLoyaltyResultPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider);
  }

  /**
   * Provider-free variant with the same null rule.
   */
  public static LoyaltyResultPresenter provideLoyaltyResultPresenter(LoyaltyModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    return Objects.requireNonNull(instance.provideLoyaltyResultPresenter(analyticsLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
