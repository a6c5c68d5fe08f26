/*
 * Supplies ListRepository to Dagger. The factory keeps five dependency providers: database, API,
 * preferences, ProductRepository and RetryUnauthorized. On get() it resolves them and hands them
 * to the static provideListRepository, which calls the module and rejects null. Resolving the
 * ProductRepository provider can itself build a product repository with all of that repository's
 * dependencies.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryModule_ProvideListRepositoryFactory implements Provider<ListRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<Prefs> prefsProvider;

  /**
   * Provider for the ProductRepository that the list repository is built on; its binding is
   * unscoped in the module, so each resolution may yield a new instance.
   */
  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<RetryUnauthorized> unauthorizedProvider;

  /**
   * Keeps the providers untouched, so no dependency graph work happens until get().
   */
  public RepositoryModule_ProvideListRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<ProductRepository> repositoryProvider,
      Provider<RetryUnauthorized> unauthorizedProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.unauthorizedProvider = unauthorizedProvider;
  }

  public static RepositoryModule_ProvideListRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<ProductRepository> repositoryProvider,
      Provider<RetryUnauthorized> unauthorizedProvider) {
    return new RepositoryModule_ProvideListRepositoryFactory(module, databaseProvider, apiProvider, prefsProvider, repositoryProvider, unauthorizedProvider);
  }

  public static ListRepository provideListRepository(RepositoryModule instance, BriteDatabase db,
      MobileAPI mobileApi, Prefs prefs, ProductRepository productRepository,
      RetryUnauthorized retryStrategy) {
    // When RepositoryModule.provideListRepository returns null, requireNonNull throws
    // NullPointerException with this message.
    return Objects.requireNonNull(instance.provideListRepository(db, mobileApi, prefs, productRepository, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ListRepository get() {
    // Every call resolves all five providers again, including a fresh ProductRepository whenever
    // its binding is unscoped.
    return provideListRepository(module, databaseProvider.get(), apiProvider.get(), prefsProvider.get(), repositoryProvider.get(), unauthorizedProvider.get());
  }
}
