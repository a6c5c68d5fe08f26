/*
 * Builds CartRepository for Dagger: the constructor keeps the module plus providers for the
 * database, API, preferences and CartRetryStrategy. Each get() resolves all four and routes them
 * through the static provideCartRepository, which calls the module and fails fast on null. The
 * create method gives the same factory without a direct constructor call.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCartRepositoryFactory implements Provider<CartRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<CartRetryStrategy> strategyProvider;

  /**
   * The providers are held unresolved, so building the factory costs nothing and cannot fail on a
   * missing dependency.
   */
  public RepositoryModule_ProvideCartRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<CartRetryStrategy> strategyProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.strategyProvider = strategyProvider;
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<CartRetryStrategy> strategyProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(module, databaseProvider, apiProvider, prefsProvider, strategyProvider);
  }

  public static CartRepository provideCartRepository(RepositoryModule instance, BriteDatabase db,
      MobileAPI mobileApi, Prefs prefs, CartRetryStrategy retryStrategy) {
    // A null return from RepositoryModule.provideCartRepository becomes a NullPointerException
    // carrying this message instead of an injected null.
    return Objects.requireNonNull(instance.provideCartRepository(db, mobileApi, prefs, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CartRepository get() {
    // Each call asks every provider again, so a new CartRepository comes back each time the module
    // method runs.
    return provideCartRepository(module, databaseProvider.get(), apiProvider.get(), prefsProvider.get(), strategyProvider.get());
  }
}
