/*
 * Builds a FirebaseTracker by resolving FirebaseAnalytics through its provider and passing it to
 * ApplicationModule.provideFirebaseTracker. Because the analytics object comes from a provider,
 * building the tracker also builds or fetches analytics at that moment. A null tracker is
 * rejected.
 */
package com.raldarel.android.senukai.dagger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseTrackerFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Called only inside get(), so the analytics instance is not created when this factory is
     * constructed.
     */
    public final Provider<FirebaseAnalytics> analyticsProvider;

    public ApplicationModule_ProvideFirebaseTrackerFactory(ApplicationModule module, Provider<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static ApplicationModule_ProvideFirebaseTrackerFactory create(ApplicationModule module, Provider<FirebaseAnalytics> analyticsProvider) {
        return new ApplicationModule_ProvideFirebaseTrackerFactory(module, analyticsProvider);
    }

    public static FirebaseTracker provideFirebaseTracker(ApplicationModule module, FirebaseAnalytics analytics) {
        // Throws NullPointerException with the message below if the module returns null.
        return Objects.requireNonNull(module.provideFirebaseTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseTracker get() {
        // Analytics is resolved before the tracker is built, because the tracker takes it as its
        // only argument.
        return provideFirebaseTracker(module, analyticsProvider.get());
    }
}
