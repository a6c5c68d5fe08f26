/*
 * The gallery activity and its fragment are injected by one component. That component takes
 * AnalyticsLogger from the ApplicationComponent it depends on and uses it to build the presenter.
 */
package com.raldarel.android.senukai.ui.gallery;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Dagger wiring for the photo gallery: one activity-scoped component and its module.
 */
public class GalleryInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = { ActivityModule.class, GalleryModule.class }
    )
    public interface Component extends BaseActivityComponent {

        void inject(GalleryActivity activity);

        void inject(GalleryFragment fragment);
    }

    @dagger.Module
    public static class GalleryModule {

        /**
         * Scoped per activity, so the activity and its fragment, injected by the same component
         * instance, share one presenter.
         */
        @PerActivity
        @Provides
        public GalleryPresenter provideGalleryPresenter(AnalyticsLogger analyticsLogger) {
            return new GalleryPresenter(analyticsLogger);
        }
    }
}
