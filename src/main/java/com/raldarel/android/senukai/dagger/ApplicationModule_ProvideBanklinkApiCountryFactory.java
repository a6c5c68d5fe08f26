/*
 * Supplies the BankLinkCountry to Dagger by calling the module's provideBanklinkApiCountry through
 * a static helper that throws NullPointerException on a null result.
 */
package com.raldarel.android.senukai.dagger;

import banklink.BankLinkCountry;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBanklinkApiCountryFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideBanklinkApiCountryFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * The module returns the same enum constant, EE, on every call, so repeated get() calls agree
   * even without caching.
   */
  @Override public BankLinkCountry get() {
    return provideBanklinkApiCountry(module);
  }

  public static ApplicationModule_ProvideBanklinkApiCountryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBanklinkApiCountryFactory(module);
  }

  public static BankLinkCountry provideBanklinkApiCountry(ApplicationModule instance) {
    return Objects.requireNonNull(instance.provideBanklinkApiCountry(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
