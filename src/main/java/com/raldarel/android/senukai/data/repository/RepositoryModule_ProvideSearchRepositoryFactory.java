/*
 * Builds a SearchRepository on each get() call by drawing one value from each dependency provider
 * and passing them, with the module, to the static provideSearchRepository method. That method
 * calls the module and rejects a null result. Besides the database, mobile API and prefs, it also
 * needs a retail API, feature flags and a scanner-specific retry strategy.
 */
package com.raldarel.android.senukai.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.retry.ScannerRetryStrategy;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies a SearchRepository from six providers.
 */
public final class RepositoryModule_ProvideSearchRepositoryFactory implements Provider<SearchRepository> {
  /**
   * The module's provideSearchRepository method constructs the repository; this factory only
   * gathers its arguments.
   */
  public final RepositoryModule module;

  public final Provider<BriteDatabase> databaseProvider;

  public final Provider<MobileAPI> mobileApiProvider;

  public final Provider<RetailApi> retailApiProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<ScannerRetryStrategy> scannerRetryStrategyProvider;

  public final Provider<Features> featuresProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<RetailApi> retailApiProvider, Provider<Prefs> prefsProvider,
      Provider<ScannerRetryStrategy> scannerRetryStrategyProvider,
      Provider<Features> featuresProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.retailApiProvider = retailApiProvider;
    this.prefsProvider = prefsProvider;
    this.scannerRetryStrategyProvider = scannerRetryStrategyProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public SearchRepository get() {
    // The providers are called in constructor order, once per get(), and the results go straight
    // to the module; nothing is cached in this factory.
    return provideSearchRepository(module, databaseProvider.get(), mobileApiProvider.get(), retailApiProvider.get(), prefsProvider.get(), scannerRetryStrategyProvider.get(), featuresProvider.get());
  }

  /**
   * Equivalent to the constructor: it only stores the module and the six providers, and none of
   * them is called until get().
   */
  public static RepositoryModule_ProvideSearchRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> databaseProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<RetailApi> retailApiProvider, Provider<Prefs> prefsProvider,
      Provider<ScannerRetryStrategy> scannerRetryStrategyProvider,
      Provider<Features> featuresProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(module, databaseProvider, mobileApiProvider, retailApiProvider, prefsProvider, scannerRetryStrategyProvider, featuresProvider);
  }

  public static SearchRepository provideSearchRepository(RepositoryModule instance,
      BriteDatabase database, MobileAPI mobileApi, RetailApi retailApi, Prefs prefs,
      ScannerRetryStrategy scannerRetryStrategy, Features features) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of handing null to the caller.
    return Objects.requireNonNull(instance.provideSearchRepository(database, mobileApi, retailApi, prefs, scannerRetryStrategy, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
