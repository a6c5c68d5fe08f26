/*
 * Supplies a ScannerRetryStrategy for dependency injection by resolving a RetryWithDelay and
 * giving it to the module's provideScannerRetryStrategy. Construction only records the module and
 * the provider. The RetryWithDelay is fetched each time get() is called and then passed through
 * the static method, which refuses a null result.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.services.retry.ScannerRetryStrategy;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideScannerRetryStrategyFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<RetryWithDelay> retryWithDelay;

    public ApplicationModule_ProvideScannerRetryStrategyFactory(ApplicationModule module,
                                                                Provider<RetryWithDelay> retryWithDelay) {
        this.module = module;
        this.retryWithDelay = retryWithDelay;
    }

    public static ApplicationModule_ProvideScannerRetryStrategyFactory create(ApplicationModule module,
                                                                              Provider<RetryWithDelay> retryWithDelay) {
        return new ApplicationModule_ProvideScannerRetryStrategyFactory(module, retryWithDelay);
    }

    @Override
    public ScannerRetryStrategy get() {
        // Makes one RetryWithDelay lookup per call and keeps neither that object nor the resulting
        // strategy between calls.
        return provideScannerRetryStrategy(module, retryWithDelay.get());
    }

    public static ScannerRetryStrategy provideScannerRetryStrategy(ApplicationModule instance,
                                                                   RetryWithDelay retryWithDelay) {
        // Throws NullPointerException with this message when the module returns null.
        return Objects.requireNonNull(instance.provideScannerRetryStrategy(retryWithDelay), "Cannot return null from a non-@Nullable @Provides method");
    }
}
