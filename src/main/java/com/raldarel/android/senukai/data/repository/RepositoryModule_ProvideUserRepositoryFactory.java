/*
 * Builds a UserRepository on each get() call. It draws an OAuth service rather than the mobile
 * API, along with the database, prefs and a user-specific retry strategy. It hands them to the
 * module through the static provideUserRepository, which rejects a null result.
 */
package com.raldarel.android.senukai.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import javax.inject.Provider;

import java.util.Objects;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Provider<UserRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileOAuth> mobileOAuthProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<UserRetryStrategy> userRetryStrategyProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileOAuth> mobileOAuthProvider,
      Provider<Prefs> prefsProvider, Provider<UserRetryStrategy> userRetryStrategyProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mobileOAuthProvider = mobileOAuthProvider;
    this.prefsProvider = prefsProvider;
    this.userRetryStrategyProvider = userRetryStrategyProvider;
  }

  @Override
  public UserRepository get() {
    // The order matches the module signature: database, OAuth service, prefs, retry strategy.
    // Every call resolves all four providers again.
    return provideUserRepository(module, databaseProvider.get(), mobileOAuthProvider.get(), prefsProvider.get(), userRetryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileOAuth> mobileOAuthProvider,
      Provider<Prefs> prefsProvider, Provider<UserRetryStrategy> userRetryStrategyProvider) {
    // Stores the module and the providers; nothing is resolved here.
    return new RepositoryModule_ProvideUserRepositoryFactory(module, databaseProvider, mobileOAuthProvider, prefsProvider, userRetryStrategyProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance, BriteDatabase database,
      MobileOAuth mobileOAuth, Prefs prefs, UserRetryStrategy userRetryStrategy) {
    // Throws NullPointerException with this message if the module returns null, so get() never
    // returns null.
    return Objects.requireNonNull(instance.provideUserRepository(database, mobileOAuth, prefs, userRetryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
