/*
 * Specializes the shared recommendation presenter for products that others bought. Loading asks
 * the repository for bought recommendations and hands the stream to the inherited subscribe. A
 * click is first reported to the tracker under the "others_bought" label, and then the base class
 * dispatches the open-product action.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class BoughtRecommendationPresenter extends ProductRecommendationPresenter {

    public final FirebaseTracker firebaseTracker;

    public BoughtRecommendationPresenter(AnalyticsLogger analytics,
                                         Dispatcher dispatcher,
                                         ProductRepository repository,
                                         FirebaseTracker firebaseTracker) {
        super(analytics, dispatcher, repository);
        this.firebaseTracker = firebaseTracker;
    }

    @Override
    public void loadItems(long productId) {
        // The list arrives on the main thread through showItems, which hides the strip when the
        // list is null or empty.
        subscribe(repository.getBoughtRecommendations(productId));
    }

    @Override
    public void onItemClick(int position, Product product) {
        // The tracking call comes before super, so the event is recorded before the open-product
        // action is sent.
        firebaseTracker.trackProductContentClick("others_bought");
        super.onItemClick(position, product);
    }
}
