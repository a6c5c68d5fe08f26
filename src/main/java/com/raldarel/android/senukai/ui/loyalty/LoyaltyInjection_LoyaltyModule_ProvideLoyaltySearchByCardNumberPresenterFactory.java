/*
 * Supplies LoyaltySearchByCardNumberPresenter instances through the javax.inject Provider
 * interface. Each get() resolves four providers (analytics logger, dispatcher, loyalty repository
 * and user repository) and passes the instances to
 * LoyaltyModule.provideLoyaltySearchByCardNumberPresenter. The static create wraps the
 * constructor, and the static provideLoyaltySearchByCardNumberPresenter makes the module call with
 * ready instances. A null from the module throws NullPointerException on either path.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection.LoyaltyModule;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCardNumberPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LoyaltyInjection_LoyaltyModule_ProvideLoyaltySearchByCardNumberPresenterFactory implements Provider<LoyaltySearchByCardNumberPresenter> {
  /**
   * Module that builds the presenter, called once per get() with no caching here.
   */
  public final LoyaltyModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * Source of the loyalty repository passed third to the module.
   */
  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * Source of the user repository passed last, the one dependency this presenter shares with the
   * credentials search but not with the confirmation presenter.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only assigns fields, so every provider stays unresolved until the first get().
   */
  public LoyaltyInjection_LoyaltyModule_ProvideLoyaltySearchByCardNumberPresenterFactory(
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
  public LoyaltySearchByCardNumberPresenter get() {
    // The four providers are called in parameter order on each get(), so how often they create new
    // objects is up to each provider; a null result throws.
    return Objects.requireNonNull(
        module.provideLoyaltySearchByCardNumberPresenter(analyticsLoggerProvider.get(), dispatcherProvider.get(), loyaltyRepositoryProvider.get(), userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of the constructor, with identical parameters in the same order.
   */
  public static LoyaltyInjection_LoyaltyModule_ProvideLoyaltySearchByCardNumberPresenterFactory create(
      LoyaltyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoyaltyInjection_LoyaltyModule_ProvideLoyaltySearchByCardNumberPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, loyaltyRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct module call when all four dependencies are already available; the null check still
   * applies.
   */
  public static LoyaltySearchByCardNumberPresenter provideLoyaltySearchByCardNumberPresenter(
      LoyaltyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      LoyaltyRepository loyaltyRepository, UserRepository userRepository) {
    return Objects.requireNonNull(instance.provideLoyaltySearchByCardNumberPresenter(analyticsLogger, dispatcher, loyaltyRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
