/*
 * Loads product pages from ProductRepository for the fragment's operation and hands them to the
 * attached ProductsView, logging analytics along the way. load fetches page 1 through the base
 * class's subscribe and maps it to ProductsPresentationModel. loadMore fetches later pages on the
 * io scheduler and delivers them on the main thread to addProducts. Both log the query and the
 * returned product ids as a search. Dispatcher actions for updated filters and display-type
 * changes are forwarded to the view, and every call to the view first checks isViewAttached.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;
import com.annimon.stream.Stream;

public class ProductsPresenter extends BaseRxLciPresenter<ProductsView, ProductsPresentationModel> {

    public final ProductRepository repository;

    @Inject
    public ProductsPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, ProductRepository repository) {
        super(analyticsLogger, dispatcher);
        this.repository = repository;
    }

    /**
     * Runs on the main thread from loadMore's subscriber; if the view detached while the request
     * was running, the page is dropped.
     */
    public static void notifyProductsAdded(ProductsPresenter presenter, ProductList productList) {
        if (presenter.isViewAttached()) {
            presenter.getView().addProducts(productList.getProducts(), productList.getCurrentPage(), productList.getNextPage());
        }
    }

    private void trackClick(String title, Product product, int position) {
        analyticsLogger.logCategoryProductClick(title, product, position);
    }

    private void trackSearch(String search, ProductList productList) {
        // Converts the product ids to strings, keeping the order in which the products came back.
        List<String> productIdList = Stream.of(productList.getProducts())
                .map(ProductsPresenter::productIdString)
                .toList();
        analyticsLogger.logSearch(search, productIdList);
    }

    public static String productIdString(Product product) {
        return String.valueOf(product.getId());
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 1);
    }

    public void load(Operation operation, boolean pullToRefresh) {
        // Always requests page 1, and sends no filter options when the operation has no filters.
        // pullToRefresh is passed through to the base class's subscribe.
        subscribe(repository.getProducts(
                operation.getCategoryId(),
                operation.getQuery(),
                operation.getCategoryQuery(),
                1,
                operation.getFilters() != null ? operation.getFilters().getOptions() : null,
                2)
                .doOnNext((ProductList list) -> trackLoadedSearch(this, operation, list))
                .map(ProductsPresentationModel::from), pullToRefresh);
        // The category view is logged only for loads that are not refreshes, so filter changes,
        // which reload with true, are not counted again.
        if (isViewAttached() && !pullToRefresh) {
            trackView(getView().getTitle());
        }
    }

    static void trackLoadedSearch(ProductsPresenter presenter, Operation operation, ProductList list) {
        presenter.trackSearch(operation.getQuery(), list);
    }

    public boolean loadMore(Operation operation, int page) {
        // A page of 0 means no further pages; false tells the caller that no request was made.
        // Otherwise the subscription is tracked through addSubscription, and errors are only
        // logged.
        if (page == 0) {
            return false;
        }
        addSubscription(repository.getProducts(
                operation.getCategoryId(),
                operation.getQuery(),
                operation.getCategoryQuery(),
                page,
                operation.getFilters() != null ? operation.getFilters().getOptions() : null,
                2)
                .doOnNext((ProductList list) -> trackLoadMoreSearch(this, operation, list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ProductList list) -> notifyProductsAdded(this, list), ProductsPresenter::logLoadError));
        return true;
    }

    static void trackLoadMoreSearch(ProductsPresenter presenter, Operation operation, ProductList list) {
        presenter.trackSearch(operation.getQuery(), list);
    }

    public static void logLoadError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.notify.filters.updated":
                if (isViewAttached()) {
                    getView().loadData(true);
                }
                break;
            case "action.list.change.display.type":
                // The action object is cast to String; it carries the display-type key that
                // changeDisplayType switches on.
                String displayType = (String) action.getObject();
                if (isViewAttached()) {
                    getView().changeDisplayType(displayType);
                }
                break;
            default:
                break;
        }
    }

    public void onItemClick(int position, Product product) {
        if (isViewAttached()) {
            getView().openProduct(product.getId());
            // The title is read from the view so the click is logged against the current screen.
            trackClick(getView().getTitle(), product, position);
        }
    }

    public void trackImpressions(String where, String title, List<Product> impressionProducts) {
        analyticsLogger.logProductImpressions(where, title, impressionProducts);
    }

    @Override
    public void trackScreenName(String screenName) {
        // The screen name is sent with "Product list" joined to it by AnalyticsUtils.concatValue.
        super.trackScreenName(AnalyticsUtils.concatValue("Product list", screenName));
    }

    public void trackView(String title) {
        analyticsLogger.logCategoryView(title);
    }
}
