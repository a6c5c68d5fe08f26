/*
 * Supplies LoyaltyActivationContainerPresenter to the component by calling the matching
 * LoyaltyModule method. Each get() pulls the current logger and dispatcher from their providers
 * and passes them on. The static provide method performs the same call without a factory instance
 * and rejects a null result.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationContainerPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationContainerPresenterFactory implements Provider<LoyaltyActivationContainerPresenter> {
  public final LoyaltyInjection.LoyaltyModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationContainerPresenterFactory(LoyaltyInjection.LoyaltyModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoyaltyActivationContainerPresenter get() {
    // This factory caches nothing: each get() calls the module method again, so a second get()
    // builds another presenter.
    return provideLoyaltyActivationContainerPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationContainerPresenterFactory create(LoyaltyInjection.LoyaltyModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {
    return new LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationContainerPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static LoyaltyActivationContainerPresenter provideLoyaltyActivationContainerPresenter(LoyaltyInjection.LoyaltyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    // If the module method returns null, requireNonNull throws a NullPointerException with this
    // message instead of handing null to the graph.
    return Objects.requireNonNull(instance.provideLoyaltyActivationContainerPresenter(analyticsLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
