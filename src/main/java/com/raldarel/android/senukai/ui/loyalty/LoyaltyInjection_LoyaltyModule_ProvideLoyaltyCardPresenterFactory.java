/*
 * Builds LoyaltyCardPresenter for the component by delegating to
 * LoyaltyModule.provideLoyaltyCardPresenter. The factory stores the module and providers for the
 * logger, dispatcher and loyalty repository, resolves all three on each get(), and rejects a null
 * result in the static provide method.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LoyaltyInjection_LoyaltyModule_ProvideLoyaltyCardPresenterFactory implements Provider<LoyaltyCardPresenter> {
  public final LoyaltyInjection.LoyaltyModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<LoyaltyRepository> repositoryProvider;

  public LoyaltyInjection_LoyaltyModule_ProvideLoyaltyCardPresenterFactory(LoyaltyInjection.LoyaltyModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<LoyaltyRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyCardPresenter get() {
    // Each get() asks every provider again and calls the module again, so caching a single
    // presenter, as the scope on the module method implies, must happen outside this class.
    return provideLoyaltyCardPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoyaltyInjection_LoyaltyModule_ProvideLoyaltyCardPresenterFactory create(LoyaltyInjection.LoyaltyModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<LoyaltyRepository> repositoryProvider) {
    return new LoyaltyInjection_LoyaltyModule_ProvideLoyaltyCardPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static LoyaltyCardPresenter provideLoyaltyCardPresenter(LoyaltyInjection.LoyaltyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, LoyaltyRepository repository) {
    // A null from the module method raises a NullPointerException with this message rather than
    // returning null.
    return Objects.requireNonNull(instance.provideLoyaltyCardPresenter(analyticsLogger, dispatcher, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
