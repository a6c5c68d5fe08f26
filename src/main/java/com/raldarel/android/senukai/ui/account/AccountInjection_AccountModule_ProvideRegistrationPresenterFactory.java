package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import nc.a_2;

/**
 * Supplies RegistrationPresenter through AccountModule, which also receives the Features value. No
 * result is kept between calls.
 */
public final class AccountInjection_AccountModule_ProvideRegistrationPresenterFactory implements a_2<RegistrationPresenter> {
  public final AccountInjection.AccountModule module;

  public final a_2<AnalyticsLogger> analyticsLoggerProvider;

  public final a_2<UserRepository> userRepositoryProvider;

  public final a_2<Features> featuresProvider;

  public AccountInjection_AccountModule_ProvideRegistrationPresenterFactory(AccountInjection.AccountModule module,
      a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<Features> featuresProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Features is fetched last because it is the module method's third parameter, after analytics
    // and repository.
    return provideRegistrationPresenter(module, analyticsLoggerProvider.get(), userRepositoryProvider.get(), featuresProvider.get());
  }

  public static AccountInjection_AccountModule_ProvideRegistrationPresenterFactory create(
      AccountInjection.AccountModule module, a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<Features> featuresProvider) {
    return new AccountInjection_AccountModule_ProvideRegistrationPresenterFactory(module, analyticsLoggerProvider, userRepositoryProvider, featuresProvider);
  }

  /**
   * This static entry point serves callers that already hold the module and the three
   * dependencies.
   */
  public static RegistrationPresenter provideRegistrationPresenter(AccountInjection.AccountModule instance,
      AnalyticsLogger analyticsLogger, UserRepository userRepository, Features features) {
    // A null from the module throws NullPointerException rather than being returned.
    return Objects.requireNonNull(instance.provideRegistrationPresenter(analyticsLogger, userRepository, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
