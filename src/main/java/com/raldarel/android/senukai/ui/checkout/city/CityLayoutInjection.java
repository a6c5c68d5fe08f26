/*
 * The module gives each activity component one CitySelectPresenter built with the logger and
 * MobileAPI. Every city spinner injected from that component therefore shares it.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Wiring for the city spinner. Any activity component that hosts a CitySelectLayout implements
 * this Component.
 */
public class CityLayoutInjection {

    public interface Component extends BaseActivityComponent {
        void inject(CitySelectLayout citySelectLayout);
    }

    @dagger.Module
    public static class CityLayoutModule {

        @PerActivity @Provides
        public CitySelectPresenter provideCitySelectPresenter(AnalyticsLogger logger, MobileAPI mobileAPI) {
            return new CitySelectPresenter(logger, mobileAPI);
        }
    }
}
