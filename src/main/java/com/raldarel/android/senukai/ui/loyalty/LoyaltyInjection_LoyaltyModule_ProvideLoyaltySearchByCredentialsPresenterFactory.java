/*
 * Supplies LoyaltySearchByCredentialsPresenter instances through the javax.inject Provider
 * interface. On each get() it resolves an analytics logger, a dispatcher, a loyalty repository and
 * a user repository, then calls LoyaltyModule.provideLoyaltySearchByCredentialsPresenter with them
 * in that order. The static create wraps the constructor, and the static
 * provideLoyaltySearchByCredentialsPresenter makes the module call with instances the caller
 * holds. A null result becomes a NullPointerException on both paths.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection.LoyaltyModule;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCredentialsPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LoyaltyInjection_LoyaltyModule_ProvideLoyaltySearchByCredentialsPresenterFactory implements Provider<LoyaltySearchByCredentialsPresenter> {
  /**
   * Module invoked again on every get(), so this class keeps no presenter between calls.
   */
  public final LoyaltyModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * Loyalty repository source, passed third to the module.
   */
  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * User repository source, passed fourth to the module.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the five references and resolves nothing at construction time.
   */
  public LoyaltyInjection_LoyaltyModule_ProvideLoyaltySearchByCredentialsPresenterFactory(
      LoyaltyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoyaltySearchByCredentialsPresenter get() {
    // Resolves logger, dispatcher, loyalty repository and user repository in that order for each
    // call; a null presenter throws with the given message.
    return Objects.requireNonNull(
        module.provideLoyaltySearchByCredentialsPresenter(analyticsLoggerProvider.get(), dispatcherProvider.get(), loyaltyRepositoryProvider.get(), userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static LoyaltyInjection_LoyaltyModule_ProvideLoyaltySearchByCredentialsPresenterFactory create(
      LoyaltyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoyaltyInjection_LoyaltyModule_ProvideLoyaltySearchByCredentialsPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, loyaltyRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Provider-free path for callers holding all four dependencies, with the same null rule as
   * get().
   */
  public static LoyaltySearchByCredentialsPresenter provideLoyaltySearchByCredentialsPresenter(
      LoyaltyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      LoyaltyRepository loyaltyRepository, UserRepository userRepository) {
    return Objects.requireNonNull(instance.provideLoyaltySearchByCredentialsPresenter(analyticsLogger, dispatcher, loyaltyRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
