package com.raldarel.android.senukai.data.repository;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

/**
 * With six dependencies, including Gson and Features, this factory takes the most of any here.
 */
public final class RepositoryModule_ProvideProductRepositoryFactory implements nc.a_2 {
  public final RepositoryModule module;

  public final nc.a_2<bb.a_2> databaseProvider;

  public final nc.a_2<MobileAPI> apiProvider;

  public final nc.a_2<Prefs> prefsProvider;

  public final nc.a_2<Gson> gsonProvider;

  public final nc.a_2<RetryUnauthorized> unauthorizedProvider;

  public final nc.a_2<Features> featuresProvider;

  public RepositoryModule_ProvideProductRepositoryFactory(RepositoryModule module,
      nc.a_2<bb.a_2> databaseProvider, nc.a_2<MobileAPI> apiProvider,
      nc.a_2<Prefs> prefsProvider, nc.a_2<Gson> gsonProvider,
      nc.a_2<RetryUnauthorized> unauthorizedProvider, nc.a_2<Features> featuresProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.unauthorizedProvider = unauthorizedProvider;
    this.featuresProvider = featuresProvider;
  }

  public static RepositoryModule_ProvideProductRepositoryFactory create(RepositoryModule module,
      nc.a_2<bb.a_2> databaseProvider, nc.a_2<MobileAPI> apiProvider,
      nc.a_2<Prefs> prefsProvider, nc.a_2<Gson> gsonProvider,
      nc.a_2<RetryUnauthorized> unauthorizedProvider, nc.a_2<Features> featuresProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(module, databaseProvider, apiProvider, prefsProvider, gsonProvider, unauthorizedProvider, featuresProvider);
  }

  public static ProductRepository provideProductRepository(RepositoryModule instance, bb.a_2 db,
      MobileAPI mobileApi, Prefs prefs, Gson gson, RetryUnauthorized retryStrategy,
      Features features) {
    // A null from the module method is rejected immediately, as the binding is not declared
    // @Nullable.
    return Objects.requireNonNull(instance.provideProductRepository(db, mobileApi, prefs, gson, retryStrategy, features), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProductRepository get() {
    // Every call resolves all six providers and builds a new repository. Provider order follows
    // the module method's parameters.
    return provideProductRepository(module, databaseProvider.get(), apiProvider.get(), prefsProvider.get(), gsonProvider.get(), unauthorizedProvider.get(), featuresProvider.get());
  }
}
