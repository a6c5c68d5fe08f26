/*
 * Supplies a TrackHelper for dependency injection. It fetches an analytics Tracker from its
 * provider and passes it to the module's provideTrackHelper, throwing NullPointerException if the
 * module returns null.
 */
package com.raldarel.android.senukai.dagger;

import com.google.android.gms.analytics.Tracker;

import com.raldarel.android.senukai.utils.analytics.TrackHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrackHelperFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<Tracker> tracker;

    public ApplicationModule_ProvideTrackHelperFactory(ApplicationModule module, Provider<Tracker> tracker) {
        this.module = module;
        this.tracker = tracker;
    }

    public static ApplicationModule_ProvideTrackHelperFactory create(ApplicationModule module, Provider<Tracker> tracker) {
        return new ApplicationModule_ProvideTrackHelperFactory(module, tracker);
    }

    @Override
    public TrackHelper get() {
        // The Tracker is looked up on every call rather than at construction, so building this
        // factory does not require a Tracker to exist yet.
        return provideTrackHelper(module, tracker.get());
    }

    public static TrackHelper provideTrackHelper(ApplicationModule instance, Tracker tracker) {
        return Objects.requireNonNull(instance.provideTrackHelper(tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
