package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

/**
 * Uses the unauthorized retry strategy, the same binding given to the product and list
 * repositories.
 */
public final class RepositoryModule_ProvideOrderRepositoryFactory implements nc.a_2 {
  public final RepositoryModule module;

  public final nc.a_2<bb.a_2> databaseProvider;

  public final nc.a_2<MobileAPI> apiProvider;

  public final nc.a_2<Prefs> prefsProvider;

  public final nc.a_2<RetryUnauthorized> unauthorizedProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      nc.a_2<bb.a_2> databaseProvider, nc.a_2<MobileAPI> apiProvider,
      nc.a_2<Prefs> prefsProvider, nc.a_2<RetryUnauthorized> unauthorizedProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.unauthorizedProvider = unauthorizedProvider;
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module,
      nc.a_2<bb.a_2> databaseProvider, nc.a_2<MobileAPI> apiProvider,
      nc.a_2<Prefs> prefsProvider, nc.a_2<RetryUnauthorized> unauthorizedProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, databaseProvider, apiProvider, prefsProvider, unauthorizedProvider);
  }

  public static OrderRepository provideOrderRepository(RepositoryModule instance, bb.a_2 db,
      MobileAPI mobileApi, Prefs prefs, RetryUnauthorized retryStrategy) {
    // The binding is non-nullable, so a null from the module method stops here with a
    // NullPointerException.
    return Objects.requireNonNull(instance.provideOrderRepository(db, mobileApi, prefs, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderRepository get() {
    // Each get() resolves all four providers and constructs a new repository.
    return provideOrderRepository(module, databaseProvider.get(), apiProvider.get(), prefsProvider.get(), unauthorizedProvider.get());
  }
}
