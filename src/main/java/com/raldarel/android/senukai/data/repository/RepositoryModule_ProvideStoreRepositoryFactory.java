/*
 * Produces a StoreRepository per get() call from the module plus four providers: database, mobile
 * API, retry-with-delay and a Gson instance. get() resolves each provider and routes the values
 * through the static provideStoreRepository, which calls the module and checks that the result is
 * not null.
 */
package com.raldarel.android.senukai.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import javax.inject.Provider;

import java.util.Objects;

public final class RepositoryModule_ProvideStoreRepositoryFactory implements Provider<StoreRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> mobileApiProvider;

  public final Provider<RetryWithDelay> retryWithDelayProvider;

  public final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideStoreRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<RetryWithDelay> retryWithDelayProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.retryWithDelayProvider = retryWithDelayProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreRepository get() {
    // Arguments are passed in the order the module method expects: database, API, retry policy,
    // then Gson. The providers are queried afresh on every call.
    return provideStoreRepository(module, databaseProvider.get(), mobileApiProvider.get(), retryWithDelayProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideStoreRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<RetryWithDelay> retryWithDelayProvider, Provider<Gson> gsonProvider) {
    // Stores the module and the providers without calling any of them.
    return new RepositoryModule_ProvideStoreRepositoryFactory(module, databaseProvider, mobileApiProvider, retryWithDelayProvider, gsonProvider);
  }

  public static StoreRepository provideStoreRepository(RepositoryModule instance, BriteDatabase database,
      MobileAPI mobileApi, RetryWithDelay retryWithDelay, Gson gson) {
    // NullPointerException with this message is thrown when the module gives back null.
    return Objects.requireNonNull(instance.provideStoreRepository(database, mobileApi, retryWithDelay, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
