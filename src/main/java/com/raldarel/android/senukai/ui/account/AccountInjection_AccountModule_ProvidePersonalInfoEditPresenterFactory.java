/*
 * Supplies PersonalInfoEditPresenter through the javax.inject Provider contract from an account
 * module plus an analytics logger, a dispatcher and a user repository. A factory instance holds
 * the module and three dependency providers, fixed at construction; get() resolves each dependency
 * and passes them, in that order, to the static providePersonalInfoEditPresenter, which forwards
 * them to the module and refuses a null presenter.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvidePersonalInfoEditPresenterFactory implements Provider<PersonalInfoEditPresenter> {
  public final AccountInjection.AccountModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Nothing is checked for null here, so a null module or provider only surfaces as a
   * NullPointerException once get() runs.
   */
  public AccountInjection_AccountModule_ProvidePersonalInfoEditPresenterFactory(
      AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Resolves the logger, then the dispatcher, then the repository on every call; an exception from
   * one provider stops the later ones from being asked.
   */
  @Override
  public PersonalInfoEditPresenter get() {
    return providePersonalInfoEditPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static AccountInjection_AccountModule_ProvidePersonalInfoEditPresenterFactory create(
      AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
    return new AccountInjection_AccountModule_ProvidePersonalInfoEditPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider);
  }

  /**
   * The message is fixed, so a null from the module always fails with the same
   * NullPointerException text regardless of which presenter was requested.
   */
  public static PersonalInfoEditPresenter providePersonalInfoEditPresenter(AccountInjection.AccountModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository) {
    return Objects.requireNonNull(instance.providePersonalInfoEditPresenter(analyticsLogger, dispatcher, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
