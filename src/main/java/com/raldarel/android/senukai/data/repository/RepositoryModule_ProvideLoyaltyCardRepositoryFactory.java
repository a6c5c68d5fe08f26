/*
 * Provides LoyaltyRepository to Dagger under the module method provideLoyaltyCardRepository. The
 * factory holds providers for the database, API, preferences and LoyaltyRetryStrategy. get()
 * resolves the four in order and delegates to the static method, which invokes the module and
 * converts a null result into a NullPointerException.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.LoyaltyRetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLoyaltyCardRepositoryFactory implements Provider<LoyaltyRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<LoyaltyRetryStrategy> strategyProvider;

  /**
   * Only the provider references are stored, so construction cannot trigger or fail on dependency
   * creation.
   */
  public RepositoryModule_ProvideLoyaltyCardRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<LoyaltyRetryStrategy> strategyProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.strategyProvider = strategyProvider;
  }

  public static RepositoryModule_ProvideLoyaltyCardRepositoryFactory create(
      RepositoryModule module, Provider<BriteDatabase> databaseProvider,
      Provider<MobileAPI> apiProvider, Provider<Prefs> prefsProvider,
      Provider<LoyaltyRetryStrategy> strategyProvider) {
    return new RepositoryModule_ProvideLoyaltyCardRepositoryFactory(module, databaseProvider, apiProvider, prefsProvider, strategyProvider);
  }

  public static LoyaltyRepository provideLoyaltyCardRepository(RepositoryModule instance, BriteDatabase db,
      MobileAPI mobileApi, Prefs prefs, LoyaltyRetryStrategy retryStrategy) {
    // The null check keeps a missing repository from ever being injected; the exception message
    // states the non-null contract.
    return Objects.requireNonNull(instance.provideLoyaltyCardRepository(db, mobileApi, prefs, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoyaltyRepository get() {
    // The providers are resolved anew on each call, and the module method runs each time.
    return provideLoyaltyCardRepository(module, databaseProvider.get(), apiProvider.get(), prefsProvider.get(), strategyProvider.get());
  }
}
