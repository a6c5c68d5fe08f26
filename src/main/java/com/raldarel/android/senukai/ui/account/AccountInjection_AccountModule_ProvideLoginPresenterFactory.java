/*
 * Supplies LoginPresenter objects to the account graph. get() draws seven dependencies, including
 * analytics, the dispatcher, the user and support repositories, both social authenticators and the
 * push manager, from their providers and passes them to AccountModule.provideLoginPresenter. The
 * static helper wraps the call in Objects.requireNonNull, so a module method returning null fails
 * at once with a NullPointerException. The factory keeps no instance between calls, and each get()
 * builds a new presenter.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.ui.account.login.LoginPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvideLoginPresenterFactory implements
    Provider {
  /**
   * The module instance whose provideLoginPresenter method does the actual construction.
   */
  public final AccountInjection.AccountModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<FacebookAuthenticator> facebookAuthenticatorProvider;

  public final Provider<GoogleAuthenticator> googleAuthenticatorProvider;

  public final Provider<PushManager> pushManagerProvider;

  public final Provider<SupportRepository> supportRepositoryProvider;

  /**
   * Stores the providers only; none is queried until get() runs.
   */
  public AccountInjection_AccountModule_ProvideLoginPresenterFactory(
      AccountInjection.AccountModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FacebookAuthenticator> facebookAuthenticatorProvider,
      Provider<GoogleAuthenticator> googleAuthenticatorProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.facebookAuthenticatorProvider = facebookAuthenticatorProvider;
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Queries all seven providers in parameter order before the module method runs. If one throws,
    // the providers after it are never queried and no presenter is built.
    return provideLoginPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get(), facebookAuthenticatorProvider.get(), googleAuthenticatorProvider.get(), pushManagerProvider.get(), supportRepositoryProvider.get());
  }

  public static AccountInjection_AccountModule_ProvideLoginPresenterFactory create(
      AccountInjection.AccountModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FacebookAuthenticator> facebookAuthenticatorProvider,
      Provider<GoogleAuthenticator> googleAuthenticatorProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    // The providers have distinct generic types, so misordering these arguments would fail to
    // compile.
    return new AccountInjection_AccountModule_ProvideLoginPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider, facebookAuthenticatorProvider, googleAuthenticatorProvider, pushManagerProvider, supportRepositoryProvider);
  }

  public static LoginPresenter provideLoginPresenter(AccountInjection.AccountModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository,
      FacebookAuthenticator facebookAuthenticator, GoogleAuthenticator googleAuthenticator,
      PushManager pushManager, SupportRepository supportRepository) {
    // A null presenter from the module becomes a NullPointerException with this message instead of
    // reaching the login screen.
    return Objects.requireNonNull(instance.provideLoginPresenter(analyticsLogger, dispatcher, userRepository, facebookAuthenticator, googleAuthenticator, pushManager, supportRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
