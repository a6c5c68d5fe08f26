/*
 * Supplies LoginContainerPresenter objects to the account graph. get() draws an AnalyticsLogger
 * and a Dispatcher from their providers and passes them to
 * AccountModule.provideLoginContainerPresenter. A null result is rejected with a
 * NullPointerException, and since nothing is stored, each get() builds a new presenter.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.ui.account.login.LoginContainerPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvideLoginContainerPresenterFactory implements
    Provider {
  public final AccountInjection.AccountModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public AccountInjection_AccountModule_ProvideLoginContainerPresenterFactory(
      AccountInjection.AccountModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginContainerPresenter get() {
    // Values are fetched at call time, so this factory can be constructed before the logger or
    // dispatcher exists.
    return provideLoginContainerPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get());
  }

  public static AccountInjection_AccountModule_ProvideLoginContainerPresenterFactory create(
      AccountInjection.AccountModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new AccountInjection_AccountModule_ProvideLoginContainerPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider);
  }

  public static LoginContainerPresenter provideLoginContainerPresenter(
      AccountInjection.AccountModule instance, AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher) {
    // Rejects a null return with NullPointerException, so the module method must always build a
    // presenter.
    return Objects.requireNonNull(instance.provideLoginContainerPresenter(analyticsLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
