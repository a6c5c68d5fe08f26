/*
 * Supplies a RetryWithDelay for dependency injection directly from the module's
 * provideRetryWithDelay, which takes no inputs, so this factory holds only the module.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.RetryWithDelay;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRetryWithDelayFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideRetryWithDelayFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideRetryWithDelayFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideRetryWithDelayFactory(module);
    }

    @Override
    public RetryWithDelay get() {
        // With no dependencies to resolve, get() passes straight through, and a null from the
        // module still ends in a NullPointerException below.
        return provideRetryWithDelay(module);
    }

    public static RetryWithDelay provideRetryWithDelay(ApplicationModule instance) {
        return Objects.requireNonNull(instance.provideRetryWithDelay(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
