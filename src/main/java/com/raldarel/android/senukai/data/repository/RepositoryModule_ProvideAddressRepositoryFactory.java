package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

/**
 * Builds an address repository on demand. Nothing is cached, so every get() returns a new
 * instance.
 */
public final class RepositoryModule_ProvideAddressRepositoryFactory implements nc.a_2 {
  public final RepositoryModule module;

  public final nc.a_2<bb.a_2> databaseProvider;

  public final nc.a_2<MobileAPI> apiProvider;

  public final nc.a_2<Prefs> prefsProvider;

  public final nc.a_2<AddressRetryStrategy> strategyProvider;

  public RepositoryModule_ProvideAddressRepositoryFactory(RepositoryModule module,
      nc.a_2<bb.a_2> databaseProvider, nc.a_2<MobileAPI> apiProvider,
      nc.a_2<Prefs> prefsProvider, nc.a_2<AddressRetryStrategy> strategyProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.strategyProvider = strategyProvider;
  }

  public static RepositoryModule_ProvideAddressRepositoryFactory create(RepositoryModule module,
      nc.a_2<bb.a_2> databaseProvider, nc.a_2<MobileAPI> apiProvider,
      nc.a_2<Prefs> prefsProvider, nc.a_2<AddressRetryStrategy> strategyProvider) {
    return new RepositoryModule_ProvideAddressRepositoryFactory(module, databaseProvider, apiProvider, prefsProvider, strategyProvider);
  }

  /**
   * This static entry point lets callers pass dependencies directly without going through the
   * providers.
   */
  public static AddressRepository provideAddressRepository(RepositoryModule instance,
      bb.a_2 db, MobileAPI mobileApi, Prefs prefs, AddressRetryStrategy retryStrategy) {
    return Objects.requireNonNull(instance.provideAddressRepository(db, mobileApi, prefs, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressRepository get() {
    // All four providers are asked again on each call, so their own scoping decides whether
    // dependencies are shared.
    return provideAddressRepository(module, databaseProvider.get(), apiProvider.get(), prefsProvider.get(), strategyProvider.get());
  }
}
