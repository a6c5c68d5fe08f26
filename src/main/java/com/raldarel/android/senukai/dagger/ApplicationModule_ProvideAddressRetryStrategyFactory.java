/*
 * Supplies AddressRetryStrategy to Dagger: get() first pulls a RetryUnauthorized from its
 * provider, then passes it to the static provideAddressRetryStrategy, which calls the module and
 * turns a null result into a NullPointerException.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAddressRetryStrategyFactory implements Provider {
  public final ApplicationModule module;

  /**
   * Resolved on every get(), so whether the same RetryUnauthorized comes back depends on the
   * provider supplied, not on this class.
   */
  public final Provider<RetryUnauthorized> retryUnauthorizedProvider;

  public ApplicationModule_ProvideAddressRetryStrategyFactory(ApplicationModule module,
      Provider<RetryUnauthorized> retryUnauthorizedProvider) {
    this.module = module;
    this.retryUnauthorizedProvider = retryUnauthorizedProvider;
  }

  @Override public AddressRetryStrategy get() {
    return provideAddressRetryStrategy(module, retryUnauthorizedProvider.get());
  }

  public static ApplicationModule_ProvideAddressRetryStrategyFactory create(
      ApplicationModule module, Provider<RetryUnauthorized> retryUnauthorizedProvider) {
    return new ApplicationModule_ProvideAddressRetryStrategyFactory(module, retryUnauthorizedProvider);
  }

  public static AddressRetryStrategy provideAddressRetryStrategy(ApplicationModule instance,
      RetryUnauthorized retryUnauthorized) {
    // A provider method not marked @Nullable must not return null, and this check enforces that at
    // the point of injection.
    return Objects.requireNonNull(instance.provideAddressRetryStrategy(retryUnauthorized),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
