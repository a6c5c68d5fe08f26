/*
 * Specialises the product-recommendation presenter to the list of products others browsed. It
 * loads the recommendations viewed alongside a given product id and records an analytics event
 * before the base class handles a click. The base class supplies repository, subscribe and the
 * default click handling; this class only adds the tracker.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class ViewedRecommendationPresenter extends ProductRecommendationPresenter {

    public final FirebaseTracker tracker;

    public ViewedRecommendationPresenter(AnalyticsLogger analyticsLogger,
                                         Dispatcher dispatcher,
                                         ProductRepository repository,
                                         FirebaseTracker tracker) {
        super(analyticsLogger, dispatcher, repository);
        this.tracker = tracker;
    }

    @Override
    public void loadItems(long productId) {
        // The repository's result goes to the inherited subscribe, which handles it from there.
        subscribe(repository.getViewedRecommendations(productId));
    }

    @Override
    public void onItemClick(int position, Product product) {
        // The event is recorded before the base handling runs, whatever that handling then does.
        tracker.trackProductContentClick("others_browsed");
        super.onItemClick(position, product);
    }
}
