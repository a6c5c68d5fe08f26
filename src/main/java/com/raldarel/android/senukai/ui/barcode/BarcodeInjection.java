/*
 * One activity-scoped component per barcode screen supplies a BarcodePresenter built with the
 * application's AnalyticsLogger.
 */
package com.raldarel.android.senukai.ui.barcode;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Dagger wiring for the card barcode screen.
 */
public class BarcodeInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = { ActivityModule.class, BarcodeModule.class }
    )
    public interface Component extends BaseActivityComponent {

        void inject(BarcodeActivity activity);
    }

    @dagger.Module
    public static class BarcodeModule {

        @PerActivity
        @Provides
        public BarcodePresenter provideBarcodePresenter(AnalyticsLogger logger) {
            return new BarcodePresenter(logger);
        }
    }
}
