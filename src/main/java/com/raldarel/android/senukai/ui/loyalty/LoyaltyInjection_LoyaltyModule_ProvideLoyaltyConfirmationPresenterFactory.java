/*
 * Supplies LoyaltyConfirmationPresenter instances through the javax.inject Provider interface.
 * Each get() pulls an AnalyticsLogger, a Dispatcher and a LoyaltyRepository from their providers
 * and passes them to LoyaltyModule.provideLoyaltyConfirmationPresenter. The static create builds
 * the factory, and the static provideLoyaltyConfirmationPresenter makes the same module call with
 * instances the caller already has. Both paths throw NullPointerException if the module returns
 * null.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection.LoyaltyModule;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LoyaltyInjection_LoyaltyModule_ProvideLoyaltyConfirmationPresenterFactory implements Provider<LoyaltyConfirmationPresenter> {
  /**
   * Module that builds the presenter. It is called again on every get(), so no instance is cached
   * in this class.
   */
  public final LoyaltyModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so dependencies are resolved later, at
   * get().
   */
  public LoyaltyInjection_LoyaltyModule_ProvideLoyaltyConfirmationPresenterFactory(
      LoyaltyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public LoyaltyConfirmationPresenter get() {
    // Providers are called in argument order (logger, dispatcher, repository) once per get(); a
    // null presenter fails here with the given message.
    return Objects.requireNonNull(
        module.provideLoyaltyConfirmationPresenter(analyticsLoggerProvider.get(), dispatcherProvider.get(), loyaltyRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equal to the constructor, with the same argument order.
   */
  public static LoyaltyInjection_LoyaltyModule_ProvideLoyaltyConfirmationPresenterFactory create(
      LoyaltyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new LoyaltyInjection_LoyaltyModule_ProvideLoyaltyConfirmationPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, loyaltyRepositoryProvider);
  }

  /**
   * Same module call without providers, for callers that already hold the three dependencies; the
   * null check is repeated.
   */
  public static LoyaltyConfirmationPresenter provideLoyaltyConfirmationPresenter(
      LoyaltyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      LoyaltyRepository loyaltyRepository) {
    return Objects.requireNonNull(instance.provideLoyaltyConfirmationPresenter(analyticsLogger, dispatcher, loyaltyRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
