/*
 * Groups the injection contract and bindings for recommendation strips. Component lists the
 * layouts that can be filled. The module builds a presenter for each strip kind, plus two view
 * states told apart by the names "viewed" and "bought". Each of these bindings is annotated
 * PerActivity.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

import javax.inject.Named;

public class RecommendationsInjection {

    /**
     * BoughtRecommendationsLayout casts its activity component to this interface, so that
     * component must implement it.
     */
    public interface Component {
        void inject(ViewedRecommendationsLayout viewedRecommendationsLayout);

        void inject(BoughtRecommendationsLayout boughtRecommendationsLayout);
    }

    @dagger.Module
    public static class RecommendationsModule {

        @PerActivity
        @Provides
        public ViewedRecommendationPresenter provideViewedRecommendationPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                                                                           ProductRepository repository, FirebaseTracker firebaseTracker) {
            return new ViewedRecommendationPresenter(analyticsLogger, dispatcher, repository, firebaseTracker);
        }

        @PerActivity
        @Provides
        public BoughtRecommendationPresenter provideBoughtRecommendationPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                                                                         ProductRepository repository, FirebaseTracker firebaseTracker) {
            return new BoughtRecommendationPresenter(analyticsLogger, dispatcher, repository, firebaseTracker);
        }

        @PerActivity
        @Provides
        @Named("viewed")
        public ProductRecommendationsViewState provideViewedProductRecommendationsViewState() {
            return new ProductRecommendationsViewState();
        }

        @PerActivity
        @Provides
        @Named("bought")
        public ProductRecommendationsViewState provideBoughtProductRecommendationsViewState() {
            return new ProductRecommendationsViewState();
        }
    }
}
