/*
 * Both presenters are @PerActivity, so one instance serves every injection from a given component.
 * Their logger, dispatcher, tracker and repository come from ApplicationComponent or
 * ActivityModule.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Dagger wiring for the AR screen and the AR promo strip. The lobby component extends this
 * component too, so the strip can be injected on the home screen.
 */
public class ARInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = { ActivityModule.class, ARModule.class }
    )
    public interface Component extends BaseActivityComponent {

        void inject(ProductsArActivity productsArActivity);

        // Lets a layout, not only an activity, receive its presenter. The component must be built
        // before the layout asks to be injected.
        void inject(ARPromoLayout arPromoLayout);
    }

    @dagger.Module
    public static class ARModule {

        @PerActivity
        @Provides
        public ProductsArPresenter provideProductsArPresenter(AnalyticsLogger analyticsLogger,
                                                              ARModelRepository repository) {
            return new ProductsArPresenter(analyticsLogger, repository);
        }

        @PerActivity
        @Provides
        public ARPromoPresenter provideARPromoPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                                                        FirebaseTracker firebaseTracker) {
            // A component that extends this interface still needs ARModule among its own modules
            // for these providers to be available to it.
            return new ARPromoPresenter(analyticsLogger, dispatcher, firebaseTracker);
        }
    }
}
