/*
 * Supplies a SmartCardRepository on each get() call. It takes one value from each of the database,
 * mobile API, prefs and retry-with-delay providers and passes them to the module through the
 * static provideSmartCardRepository method. That static method refuses a null result from the
 * module.
 */
package com.raldarel.android.senukai.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;
import javax.inject.Provider;

import java.util.Objects;

public final class RepositoryModule_ProvideSmartCardRepositoryFactory implements Provider<SmartCardRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> mobileApiProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<RetryWithDelay> retryWithDelayProvider;

  public RepositoryModule_ProvideSmartCardRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryWithDelay> retryWithDelayProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.prefsProvider = prefsProvider;
    this.retryWithDelayProvider = retryWithDelayProvider;
  }

  @Override
  public SmartCardRepository get() {
    // No value is kept between calls; each get() triggers all four providers again and asks the
    // module for a new repository.
    return provideSmartCardRepository(module, databaseProvider.get(), mobileApiProvider.get(), prefsProvider.get(), retryWithDelayProvider.get());
  }

  public static RepositoryModule_ProvideSmartCardRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryWithDelay> retryWithDelayProvider) {
    // Only wraps the constructor; nothing is resolved until get() runs.
    return new RepositoryModule_ProvideSmartCardRepositoryFactory(module, databaseProvider, mobileApiProvider, prefsProvider, retryWithDelayProvider);
  }

  public static SmartCardRepository provideSmartCardRepository(RepositoryModule instance,
      BriteDatabase database, MobileAPI mobileApi, Prefs prefs, RetryWithDelay retryWithDelay) {
    // A null from the module raises NullPointerException with this message, so callers of get()
    // can rely on a non-null repository.
    return Objects.requireNonNull(instance.provideSmartCardRepository(database, mobileApi, prefs, retryWithDelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
