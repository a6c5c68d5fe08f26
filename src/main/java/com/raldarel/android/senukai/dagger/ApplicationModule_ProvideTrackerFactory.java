/*
 * Supplies the analytics Tracker for dependency injection by resolving an Android Context and
 * asking the module's provideTracker to build the Tracker from it.
 */
package com.raldarel.android.senukai.dagger;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrackerFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<Context> context;

    public ApplicationModule_ProvideTrackerFactory(ApplicationModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static ApplicationModule_ProvideTrackerFactory create(ApplicationModule module, Provider<Context> context) {
        return new ApplicationModule_ProvideTrackerFactory(module, context);
    }

    @Override
    public Tracker get() {
        // The Context is requested only here, at call time, and a null result from the module is
        // rejected by provideTracker below rather than returned.
        return provideTracker(module, context.get());
    }

    public static Tracker provideTracker(ApplicationModule instance, Context context) {
        return Objects.requireNonNull(instance.provideTracker(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
