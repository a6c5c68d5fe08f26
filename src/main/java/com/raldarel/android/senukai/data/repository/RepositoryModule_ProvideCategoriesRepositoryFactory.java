package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;

import java.util.Objects;

/**
 * Builds categories repositories with the delayed retry strategy. No preferences are involved.
 */
public final class RepositoryModule_ProvideCategoriesRepositoryFactory implements nc.a_2 {
  public final RepositoryModule module;

  public final nc.a_2<bb.a_2> databaseProvider;

  public final nc.a_2<MobileAPI> apiProvider;

  public final nc.a_2<RetryWithDelay> delayProvider;

  public RepositoryModule_ProvideCategoriesRepositoryFactory(RepositoryModule module,
      nc.a_2<bb.a_2> databaseProvider, nc.a_2<MobileAPI> apiProvider,
      nc.a_2<RetryWithDelay> delayProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.delayProvider = delayProvider;
  }

  public static RepositoryModule_ProvideCategoriesRepositoryFactory create(RepositoryModule module,
      nc.a_2<bb.a_2> databaseProvider, nc.a_2<MobileAPI> apiProvider,
      nc.a_2<RetryWithDelay> delayProvider) {
    return new RepositoryModule_ProvideCategoriesRepositoryFactory(module, databaseProvider, apiProvider, delayProvider);
  }

  public static CategoriesRepository provideCategoriesRepository(RepositoryModule instance,
      bb.a_2 db, MobileAPI mobileApi, RetryWithDelay retryStrategy) {
    // A null return is rejected here because the provides method is not marked @Nullable.
    return Objects.requireNonNull(instance.provideCategoriesRepository(db, mobileApi, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CategoriesRepository get() {
    // Each call resolves the three dependencies anew and returns a fresh repository.
    return provideCategoriesRepository(module, databaseProvider.get(), apiProvider.get(), delayProvider.get());
  }
}
