/*
 * Dagger wiring for the store screens: one per-activity component injects the store activities and
 * fragments, and StoresModule builds a LocationPresenter and the list, map and details presenters.
 * AnalyticsLogger, Dispatcher and StoreRepository are not provided here and must reach the
 * component through ApplicationComponent or ActivityModule.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Dagger component and module for the store screens.
 */
public class StoresInjection {

    /**
     * Because the scope is per activity, all five targets injected by one component share each
     * presenter instance; another activity's component builds its own.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    StoresModule.class
            }
    )
    public interface Component extends BaseActivityComponent {

        void inject(StoreActivity activity);

        void inject(StoreDetailsActivity activity);

        void inject(StoreListFragment fragment);

        void inject(StoreMapFragment fragment);

        void inject(StoreDetailsFragment fragment);
    }

    @dagger.Module
    public static class StoresModule {

        /**
         * Dagger matches on the return type, LocationPresenter, not on the method name, so this is
         * what any injected LocationPresenter in these screens receives.
         */
        @PerActivity
        @Provides
        public LocationPresenter provideStorePresenter(AnalyticsLogger analyticsLogger,
                                                       Dispatcher dispatcher) {
            return new LocationPresenter(analyticsLogger, dispatcher);
        }

        @PerActivity
        @Provides
        public StoreListPresenter provideStoreListPresenter(AnalyticsLogger analyticsLogger,
                                                            Dispatcher dispatcher,
                                                            StoreRepository repository) {
            return new StoreListPresenter(analyticsLogger, dispatcher, repository);
        }

        @PerActivity
        @Provides
        public StoreMapPresenter provideStoreMapPresenter(AnalyticsLogger analyticsLogger,
                                                          Dispatcher dispatcher,
                                                          StoreRepository repository) {
            return new StoreMapPresenter(analyticsLogger, dispatcher, repository);
        }

        /**
         * The details presenter takes no Dispatcher, unlike the list and map presenters.
         */
        @PerActivity
        @Provides
        public StoreDetailsPresenter provideStoreDetailsPresenter(AnalyticsLogger analyticsLogger,
                                                                  StoreRepository repository) {
            return new StoreDetailsPresenter(analyticsLogger, repository);
        }
    }
}
