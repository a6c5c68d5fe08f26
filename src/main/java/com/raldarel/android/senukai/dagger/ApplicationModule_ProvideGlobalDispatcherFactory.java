/*
 * Supplies the Dispatcher returned by ApplicationModule.provideGlobalDispatcher, which takes no
 * arguments, and rejects a null result.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGlobalDispatcherFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideGlobalDispatcherFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideGlobalDispatcherFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideGlobalDispatcherFactory(module);
    }

    public static Dispatcher provideGlobalDispatcher(ApplicationModule module) {
        // A null from the module becomes a NullPointerException with the message below.
        return Objects.requireNonNull(module.provideGlobalDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dispatcher get() {
        // Each call delegates to the module, so whether one dispatcher is shared across the app is
        // decided there.
        return provideGlobalDispatcher(module);
    }
}
