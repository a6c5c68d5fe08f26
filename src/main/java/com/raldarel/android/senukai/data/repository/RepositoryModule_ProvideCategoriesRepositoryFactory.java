/*
 * Provides CategoriesRepository to Dagger from three dependency providers: database, API and
 * RetryWithDelay. No preferences are involved. get() resolves them in that order and delegates to
 * the static provideCategoriesRepository, which calls the module and refuses a null result.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCategoriesRepositoryFactory implements Provider<CategoriesRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> apiProvider;

  /**
   * Holds the RetryWithDelay provider that becomes the repository's retry policy.
   */
  public final Provider<RetryWithDelay> delayProvider;

  public RepositoryModule_ProvideCategoriesRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<RetryWithDelay> delayProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.delayProvider = delayProvider;
  }

  public static RepositoryModule_ProvideCategoriesRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> apiProvider,
      Provider<RetryWithDelay> delayProvider) {
    return new RepositoryModule_ProvideCategoriesRepositoryFactory(module, databaseProvider, apiProvider, delayProvider);
  }

  public static CategoriesRepository provideCategoriesRepository(RepositoryModule instance,
      BriteDatabase db, MobileAPI mobileApi, RetryWithDelay retryStrategy) {
    // Throws NullPointerException with the given message when the module hands back null, so the
    // graph never injects a missing repository.
    return Objects.requireNonNull(instance.provideCategoriesRepository(db, mobileApi, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CategoriesRepository get() {
    // The dependencies are resolved on each call, not cached by this factory.
    return provideCategoriesRepository(module, databaseProvider.get(), apiProvider.get(), delayProvider.get());
  }
}
