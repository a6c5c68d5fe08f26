/*
 * Supplies LoyaltyFindPresenter instances through the javax.inject Provider interface. Each get()
 * reads an AnalyticsLogger and a Dispatcher from their providers and passes them to
 * LoyaltyModule.provideLoyaltyFindPresenter. The static create and the static
 * provideLoyaltyFindPresenter offer the same construction without an instance or without
 * providers. A null from the module becomes a NullPointerException.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection.LoyaltyModule;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LoyaltyInjection_LoyaltyModule_ProvideLoyaltyFindPresenterFactory implements Provider<LoyaltyFindPresenter> {
  /**
   * Builds a fresh presenter on each get(), because nothing here caches the result.
   */
  public final LoyaltyModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved until get().
   */
  public LoyaltyInjection_LoyaltyModule_ProvideLoyaltyFindPresenterFactory(LoyaltyModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoyaltyFindPresenter get() {
    // Logger first, then dispatcher, once per call; a null result throws with the given message.
    return Objects.requireNonNull(
        module.provideLoyaltyFindPresenter(analyticsLoggerProvider.get(), dispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyInjection_LoyaltyModule_ProvideLoyaltyFindPresenterFactory create(
      LoyaltyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new LoyaltyInjection_LoyaltyModule_ProvideLoyaltyFindPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider);
  }

  /**
   * Direct module call with dependencies already in hand, keeping the same null check.
   */
  public static LoyaltyFindPresenter provideLoyaltyFindPresenter(LoyaltyModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    return Objects.requireNonNull(instance.provideLoyaltyFindPresenter(analyticsLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
