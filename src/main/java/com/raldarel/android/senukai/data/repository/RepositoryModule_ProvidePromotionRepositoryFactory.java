/*
 * Builds a PromotionRepository each time get() is called. It takes one value from each of three
 * providers (database, mobile API and retry-with-delay) and passes them to the module's
 * providePromotionRepository method. The static create method and the static provider method let
 * callers build the factory or the repository without calling the constructor directly.
 */
package com.raldarel.android.senukai.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import javax.inject.Provider;

import java.util.Objects;

public final class RepositoryModule_ProvidePromotionRepositoryFactory implements Provider<PromotionRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> mobileApiProvider;

  public final Provider<RetryWithDelay> retryWithDelayProvider;

  public RepositoryModule_ProvidePromotionRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<RetryWithDelay> retryWithDelayProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.retryWithDelayProvider = retryWithDelayProvider;
  }

  @Override
  public PromotionRepository get() {
    // Each call asks every provider again, in argument order. This class holds no repository, so
    // whether instances are shared depends on the providers and the module.
    return providePromotionRepository(module, databaseProvider.get(), mobileApiProvider.get(), retryWithDelayProvider.get());
  }

  public static RepositoryModule_ProvidePromotionRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<RetryWithDelay> retryWithDelayProvider) {
    return new RepositoryModule_ProvidePromotionRepositoryFactory(module, databaseProvider, mobileApiProvider, retryWithDelayProvider);
  }

  public static PromotionRepository providePromotionRepository(RepositoryModule instance,
      BriteDatabase database, MobileAPI mobileApi, RetryWithDelay retryWithDelay) {
    // Throws NullPointerException with this message if the module method returns null, so get()
    // never yields null.
    return Objects.requireNonNull(instance.providePromotionRepository(database, mobileApi, retryWithDelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
