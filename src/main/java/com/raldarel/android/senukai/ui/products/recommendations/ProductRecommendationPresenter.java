/*
 * Shared presenter for recommendation strips. Subclasses override loadItems to pick a repository
 * query and pass it to subscribe. subscribe runs the query on the IO scheduler and delivers the
 * list to showItems on the main thread. showItems shows the strip only for a non-empty list and
 * hides it otherwise. Errors are only logged. A click becomes an open-product action on the
 * dispatcher carrying the product's id.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

import timber.log.Timber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductRecommendationPresenter extends BaseDispatchPresenter<ProductRecommendationView> {
    public ProductRepository repository;

    public ProductRecommendationPresenter(AnalyticsLogger analytics,
                                          Dispatcher dispatcher,
                                          ProductRepository repository) {
        super(analytics, dispatcher);
        this.repository = repository;
    }

    /**
     * Empty by default, so this class on its own loads nothing and subclasses must supply the
     * query.
     */
    public void loadItems(long productId) {
    }

    public void showItems(List<Product> items) {
        // Results can arrive after the view has detached, and this check drops them rather than
        // calling getView.
        if (isViewAttached()) {
            if (items != null && items.size() > 0) {
                getView().setItems(items);
                getView().setVisible(true);
            } else {
                getView().setVisible(false);
            }
        }
    }

    public void onItemClick(int position, Product product) {
        dispatcher.send(Action.create("action.open.product", product.getId()));
    }

    /**
     * An error goes to logError and leaves the strip's current visibility unchanged.
     */
    public void subscribe(Observable<List<Product>> observable) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showItems,
                        ProductRecommendationPresenter::logError);
    }

    /**
     * Logged at debug level only, and nothing is shown to the user.
     */
    public static void logError(Throwable throwable) {
        Timber.d(throwable, throwable.getMessage());
    }
}
