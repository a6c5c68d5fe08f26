/*
 * Supplies PrivacyPresenter through the javax.inject Provider contract by feeding an analytics
 * logger, a dispatcher and a user repository into the account module's providePrivacyPresenter.
 * The factory keeps the module and three providers in final fields; each get() pulls a value from
 * every provider and hands them to the static helper, which calls the module and throws if it
 * answers null.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.profile.PrivacyPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvidePrivacyPresenterFactory implements Provider<PrivacyPresenter> {
  public final AccountInjection.AccountModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * The parameter order here matches the argument order later given to the module, which keeps the
   * wiring readable when a dependency is added.
   */
  public AccountInjection_AccountModule_ProvidePrivacyPresenterFactory(AccountInjection.AccountModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * A provider is queried anew on each call, so whether the presenter shares its dependencies
   * across calls depends entirely on what those providers return.
   */
  @Override
  public PrivacyPresenter get() {
    return providePrivacyPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static AccountInjection_AccountModule_ProvidePrivacyPresenterFactory create(
      AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
    return new AccountInjection_AccountModule_ProvidePrivacyPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider);
  }

  /**
   * Throws NullPointerException either when instance is null or when the module method returns
   * null.
   */
  public static PrivacyPresenter providePrivacyPresenter(AccountInjection.AccountModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository) {
    return Objects.requireNonNull(instance.providePrivacyPresenter(analyticsLogger, dispatcher, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
