/*
 * Supplies FirebaseAnalytics from ApplicationModule.provideFirebaseAnalytics and rejects a null
 * result. ApplicationModule_ProvideFirebaseTrackerFactory consumes the analytics object when it
 * builds the FirebaseTracker.
 */
package com.raldarel.android.senukai.dagger;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideFirebaseAnalyticsFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideFirebaseAnalyticsFactory(module);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(ApplicationModule module) {
        // Objects.requireNonNull turns a null return into a NullPointerException with the message
        // below instead of handing null on.
        return Objects.requireNonNull(module.provideFirebaseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseAnalytics get() {
        // Delegates on each call, so reuse of the instance is up to the module.
        return provideFirebaseAnalytics(module);
    }
}
