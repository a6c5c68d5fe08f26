/*
 * Groups the Dagger pieces for the error banner. ErrorModule builds a TopErrorPresenter with the
 * AnalyticsLogger, and Component combines it with ActivityModule on top of ApplicationComponent.
 * Because both are @PerActivity, each Component instance gives every TopErrorLayout it injects the
 * same presenter.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Dagger module and component for the error banner. Screen components extend the component so
 * their activities can host a {@link TopErrorLayout}.
 */
public class ErrorInjection {

    @dagger.Module
    public static class ErrorModule {

        @PerActivity
        @Provides
        public TopErrorPresenter provideTopErrorPresenter(AnalyticsLogger analyticsLogger) {
            return new TopErrorPresenter(analyticsLogger);
        }
    }

    @PerActivity
    @dagger.Component(dependencies = ApplicationComponent.class, modules = {
            ActivityModule.class,
            ErrorModule.class
    })
    public interface Component extends BaseActivityComponent {
        void inject(TopErrorLayout topErrorLayout);
    }
}
