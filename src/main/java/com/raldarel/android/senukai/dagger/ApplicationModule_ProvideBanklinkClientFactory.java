/*
 * Supplies BankLinkIntentFactory to Dagger: get() resolves the BankLinkCountry from
 * countryProvider first, then hands it to the static provideBanklinkClient, which has the module
 * build the factory and rejects a null result.
 */
package com.raldarel.android.senukai.dagger;

import banklink.BankLinkCountry;
import banklink.BankLinkIntentFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBanklinkClientFactory implements Provider {
  public final ApplicationModule module;

  /**
   * Queried on every get(), before the module is called.
   */
  public final Provider<BankLinkCountry> countryProvider;

  public ApplicationModule_ProvideBanklinkClientFactory(ApplicationModule module,
      Provider<BankLinkCountry> countryProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
  }

  @Override public BankLinkIntentFactory get() {
    return provideBanklinkClient(module, countryProvider.get());
  }

  public static ApplicationModule_ProvideBanklinkClientFactory create(ApplicationModule module,
      Provider<BankLinkCountry> countryProvider) {
    return new ApplicationModule_ProvideBanklinkClientFactory(module, countryProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static BankLinkIntentFactory provideBanklinkClient(ApplicationModule instance,
      BankLinkCountry country) {
    return Objects.requireNonNull(instance.provideBanklinkClient(country),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
