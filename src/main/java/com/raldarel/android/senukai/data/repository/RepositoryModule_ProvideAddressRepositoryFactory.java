/*
 * Implements Provider<AddressRepository> by holding the module and one Provider for each
 * dependency. On each get() it resolves the database, API, preferences and AddressRetryStrategy
 * and passes them to RepositoryModule.provideAddressRepository. The static
 * provideAddressRepository lets a caller that already holds the dependencies build the repository
 * without a factory instance, and it turns a null module result into a NullPointerException.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAddressRepositoryFactory implements Provider<AddressRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<AddressRetryStrategy> strategyProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public RepositoryModule_ProvideAddressRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<AddressRetryStrategy> strategyProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.strategyProvider = strategyProvider;
  }

  public static RepositoryModule_ProvideAddressRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<AddressRetryStrategy> strategyProvider) {
    return new RepositoryModule_ProvideAddressRepositoryFactory(module, databaseProvider, apiProvider, prefsProvider, strategyProvider);
  }

  /**
   * The argument order matches the module method exactly, so both must change together if a
   * dependency is added.
   */
  public static AddressRepository provideAddressRepository(RepositoryModule instance,
      BriteDatabase db, MobileAPI mobileApi, Prefs prefs, AddressRetryStrategy retryStrategy) {
    return Objects.requireNonNull(instance.provideAddressRepository(db, mobileApi, prefs, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressRepository get() {
    // Providers are called left to right on every invocation, and the module method runs again
    // each time. Whether the database or preferences are shared depends on how their own providers
    // are scoped.
    return provideAddressRepository(module, databaseProvider.get(), apiProvider.get(), prefsProvider.get(), strategyProvider.get());
  }
}
