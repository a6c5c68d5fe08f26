/*
 * Builds OrderRepository for Dagger: it holds providers for the database, API, preferences and
 * RetryUnauthorized. On each get() it resolves them and calls the static provideOrderRepository,
 * which in turn calls the module and rejects null. The static form also lets callers with ready
 * dependencies skip the factory instance.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements Provider<OrderRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<Prefs> prefsProvider;

  /**
   * Supplies the RetryUnauthorized policy, the same retry type given to the product and list
   * repositories.
   */
  public final Provider<RetryUnauthorized> unauthorizedProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryUnauthorized> unauthorizedProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.unauthorizedProvider = unauthorizedProvider;
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryUnauthorized> unauthorizedProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, databaseProvider, apiProvider, prefsProvider, unauthorizedProvider);
  }

  public static OrderRepository provideOrderRepository(RepositoryModule instance, BriteDatabase db,
      MobileAPI mobileApi, Prefs prefs, RetryUnauthorized retryStrategy) {
    // requireNonNull raises NullPointerException with this message when the module returns null.
    return Objects.requireNonNull(instance.provideOrderRepository(db, mobileApi, prefs, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderRepository get() {
    // All four providers are called again per invocation, so each call returns a repository built
    // by a new module call.
    return provideOrderRepository(module, databaseProvider.get(), apiProvider.get(), prefsProvider.get(), unauthorizedProvider.get());
  }
}
