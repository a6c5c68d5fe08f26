/*
 * Supplies a UserRetryStrategy for dependency injection, built by the module from a
 * RetryUnauthorized. get() resolves the RetryUnauthorized through its provider and hands off to
 * the static provideUserRetryStrategy. That method calls the module and turns a null result into a
 * NullPointerException.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRetryStrategyFactory implements Provider {
    public final ApplicationModule module;
    /**
     * This class needs only the RetryUnauthorized; its own inputs are resolved by whatever
     * provider is passed in, not here.
     */
    public final Provider<RetryUnauthorized> retryUnauthorized;

    public ApplicationModule_ProvideUserRetryStrategyFactory(ApplicationModule module,
                                                             Provider<RetryUnauthorized> retryUnauthorized) {
        this.module = module;
        this.retryUnauthorized = retryUnauthorized;
    }

    public static ApplicationModule_ProvideUserRetryStrategyFactory create(ApplicationModule module,
                                                                           Provider<RetryUnauthorized> retryUnauthorized) {
        return new ApplicationModule_ProvideUserRetryStrategyFactory(module, retryUnauthorized);
    }

    @Override
    public UserRetryStrategy get() {
        // Each call looks up the RetryUnauthorized again and invokes the module again.
        return provideUserRetryStrategy(module, retryUnauthorized.get());
    }

    public static UserRetryStrategy provideUserRetryStrategy(ApplicationModule instance, RetryUnauthorized retryUnauthorized) {
        return Objects.requireNonNull(instance.provideUserRetryStrategy(retryUnauthorized), "Cannot return null from a non-@Nullable @Provides method");
    }
}
