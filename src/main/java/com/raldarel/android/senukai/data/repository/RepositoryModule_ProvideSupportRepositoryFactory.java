/*
 * Creates a SupportRepository on every get() call. It resolves the database, mobile API, prefs and
 * retry-with-delay providers and hands the values to the module through the static
 * provideSupportRepository. That static method can also be called directly with ready-made values,
 * and it rejects a null result.
 */
package com.raldarel.android.senukai.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;
import javax.inject.Provider;

import java.util.Objects;

public final class RepositoryModule_ProvideSupportRepositoryFactory implements Provider<SupportRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> mobileApiProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<RetryWithDelay> retryWithDelayProvider;

  public RepositoryModule_ProvideSupportRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryWithDelay> retryWithDelayProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.prefsProvider = prefsProvider;
    this.retryWithDelayProvider = retryWithDelayProvider;
  }

  @Override
  public SupportRepository get() {
    // Each provider is queried every time and this factory caches nothing, so whether repositories
    // are shared is decided by the providers and the module.
    return provideSupportRepository(module, databaseProvider.get(), mobileApiProvider.get(), prefsProvider.get(), retryWithDelayProvider.get());
  }

  public static RepositoryModule_ProvideSupportRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryWithDelay> retryWithDelayProvider) {
    // Only keeps references; no provider is called until get().
    return new RepositoryModule_ProvideSupportRepositoryFactory(module, databaseProvider, mobileApiProvider, prefsProvider, retryWithDelayProvider);
  }

  public static SupportRepository provideSupportRepository(RepositoryModule instance,
      BriteDatabase database, MobileAPI mobileApi, Prefs prefs, RetryWithDelay retryWithDelay) {
    // A null from the module makes this throw NullPointerException with the message shown.
    return Objects.requireNonNull(instance.provideSupportRepository(database, mobileApi, prefs, retryWithDelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
