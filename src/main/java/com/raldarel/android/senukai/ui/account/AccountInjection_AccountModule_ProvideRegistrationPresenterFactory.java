/*
 * Supplies RegistrationPresenter through the javax.inject Provider contract by giving the account
 * module an analytics logger, a user repository and a Features value. The factory stores the
 * module and the three providers once; get() resolves the three dependencies and routes them
 * through the static provideRegistrationPresenter, which calls the module and turns a null result
 * into a NullPointerException.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvideRegistrationPresenterFactory implements Provider<RegistrationPresenter> {
  public final AccountInjection.AccountModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<Features> featuresProvider;

  /**
   * Unlike the dispatcher-based factories in this package, the third dependency here is Features,
   * and the repository comes second rather than last.
   */
  public AccountInjection_AccountModule_ProvideRegistrationPresenterFactory(AccountInjection.AccountModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Features> featuresProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Resolution order is logger, repository, then features, mirroring the module method's parameter
   * order; a throwing provider prevents the ones after it from running.
   */
  @Override
  public RegistrationPresenter get() {
    return provideRegistrationPresenter(module, analyticsLoggerProvider.get(), userRepositoryProvider.get(), featuresProvider.get());
  }

  public static AccountInjection_AccountModule_ProvideRegistrationPresenterFactory create(
      AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Features> featuresProvider) {
    return new AccountInjection_AccountModule_ProvideRegistrationPresenterFactory(module, analyticsLoggerProvider, userRepositoryProvider, featuresProvider);
  }

  /**
   * Works without a factory instance, so callers holding concrete dependencies can build a
   * presenter directly; a null module or a null result both end in NullPointerException.
   */
  public static RegistrationPresenter provideRegistrationPresenter(AccountInjection.AccountModule instance,
      AnalyticsLogger analyticsLogger, UserRepository userRepository, Features features) {
    return Objects.requireNonNull(instance.provideRegistrationPresenter(analyticsLogger, userRepository, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
