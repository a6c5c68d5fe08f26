/*
 * Supplies GoogleAuthenticator objects to the account graph. get() asks the Activity and
 * UserRepository providers for their current values and hands them to
 * AccountModule.provideGoogleAuthenticator. A null result from the module is rejected with a
 * NullPointerException, and nothing is cached, so every get() call yields a newly built
 * authenticator.
 */
package com.raldarel.android.senukai.ui.account;

import android.app.Activity;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory implements
    Provider {
  public final AccountInjection.AccountModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory(
      AccountInjection.AccountModule module,
      Provider<Activity> activityProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GoogleAuthenticator get() {
    // Both providers are queried on every call, in parameter order.
    return provideGoogleAuthenticator(module, activityProvider.get(), userRepositoryProvider.get());
  }

  public static AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory create(
      AccountInjection.AccountModule module,
      Provider<Activity> activityProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory(module, activityProvider, userRepositoryProvider);
  }

  public static GoogleAuthenticator provideGoogleAuthenticator(AccountInjection.AccountModule instance,
      Activity activity, UserRepository userRepository) {
    // Turns a null return from the module into a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideGoogleAuthenticator(activity, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
