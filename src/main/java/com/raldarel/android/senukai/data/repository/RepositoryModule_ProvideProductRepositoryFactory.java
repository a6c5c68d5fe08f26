/*
 * Supplies ProductRepository to Dagger and holds the most dependency providers of these factories:
 * database, API, preferences, Gson, RetryUnauthorized and Features. get() resolves all six in that
 * order and hands them to the static provideProductRepository, which calls the module and turns a
 * null result into a NullPointerException. The product list factory depends on this binding, so
 * each list repository also triggers one of these get() calls.
 */
package com.raldarel.android.senukai.data.repository;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProductRepositoryFactory implements Provider<ProductRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<Prefs> prefsProvider;

  /**
   * Gson provider passed through to the repository; the store repository is the only other one in
   * the module that receives Gson.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<RetryUnauthorized> unauthorizedProvider;

  /**
   * Features provider; the search repository is the only other one in the module that receives the
   * same flags.
   */
  public final Provider<Features> featuresProvider;

  /**
   * Providers are only stored; resolving six dependencies is deferred to get().
   */
  public RepositoryModule_ProvideProductRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider,
      Provider<RetryUnauthorized> unauthorizedProvider, Provider<Features> featuresProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.unauthorizedProvider = unauthorizedProvider;
    this.featuresProvider = featuresProvider;
  }

  public static RepositoryModule_ProvideProductRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider,
      Provider<RetryUnauthorized> unauthorizedProvider, Provider<Features> featuresProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(module, databaseProvider, apiProvider, prefsProvider, gsonProvider, unauthorizedProvider, featuresProvider);
  }

  public static ProductRepository provideProductRepository(RepositoryModule instance, BriteDatabase db,
      MobileAPI mobileApi, Prefs prefs, Gson gson, RetryUnauthorized retryStrategy,
      Features features) {
    // The argument order must match RepositoryModule.provideProductRepository exactly. A null
    // return raises NullPointerException with this message.
    return Objects.requireNonNull(instance.provideProductRepository(db, mobileApi, prefs, gson, retryStrategy, features), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProductRepository get() {
    // Each invocation resolves every provider again and runs the module method anew, so callers
    // receive separate ProductRepository instances.
    return provideProductRepository(module, databaseProvider.get(), apiProvider.get(), prefsProvider.get(), gsonProvider.get(), unauthorizedProvider.get(), featuresProvider.get());
  }
}
