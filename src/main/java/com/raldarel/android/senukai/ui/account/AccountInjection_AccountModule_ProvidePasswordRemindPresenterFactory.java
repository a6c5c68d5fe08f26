/*
 * Supplies PasswordRemindPresenter through the javax.inject Provider contract by passing an
 * analytics logger and a user repository to the account module's factory method. The constructor
 * or create stores the module and both dependency providers, and each get() resolves the two
 * dependencies before delegating to the static providePasswordRemindPresenter, which rejects a
 * null result.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvidePasswordRemindPresenterFactory implements Provider<PasswordRemindPresenter> {
  public final AccountInjection.AccountModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public AccountInjection_AccountModule_ProvidePasswordRemindPresenterFactory(AccountInjection.AccountModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call asks both providers again, the logger first and then the repository, because Java
   * evaluates arguments left to right; if the logger provider throws, the repository provider is
   * never consulted.
   */
  @Override
  public PasswordRemindPresenter get() {
    return providePasswordRemindPresenter(module, analyticsLoggerProvider.get(), userRepositoryProvider.get());
  }

  public static AccountInjection_AccountModule_ProvidePasswordRemindPresenterFactory create(
      AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountInjection_AccountModule_ProvidePasswordRemindPresenterFactory(module, analyticsLoggerProvider, userRepositoryProvider);
  }

  /**
   * Usable without a factory instance; a null module throws NullPointerException at the method
   * call.
   */
  public static PasswordRemindPresenter providePasswordRemindPresenter(AccountInjection.AccountModule instance,
      AnalyticsLogger analyticsLogger, UserRepository userRepository) {
    return Objects.requireNonNull(instance.providePasswordRemindPresenter(analyticsLogger, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
