/*
 * Loads a promotion and then the first page of products from its category, producing a
 * PromotionPresentationModel that goes through the base class's subscribe. loadMore fetches later
 * pages on an io thread and delivers them on the main thread to the view's addProducts. The click
 * handlers turn a tapped product or promotion into a navigation call on the view, and do nothing
 * if the view is detached.
 */
package com.raldarel.android.senukai.ui.promotion;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PromotionPresenter extends BaseRxLciPresenter<PromotionView, PromotionPresentationModel> {

    public final PromotionRepository promotionRepository;
    public final ProductRepository productRepository;

    public PromotionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, PromotionRepository promotionRepository, ProductRepository productRepository) {
        super(analyticsLogger, dispatcher);
        this.promotionRepository = promotionRepository;
        this.productRepository = productRepository;
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 1);
    }

    public void load(long promotionId, boolean pullToRefresh) {
        // flatMap chains the promotion request into fetchProducts, so each emission is a promotion
        // together with its first product page.
        subscribe(promotionRepository.get(promotionId, 2).flatMap(this::fetchProducts), pullToRefresh);
    }

    public static PromotionPresentationModel buildPresentationModel(Promotion promotion, ProductList productList) {
        return PromotionPresentationModel.from(promotion, productList);
    }

    public Observable<PromotionPresentationModel> fetchProducts(Promotion promotion) {
        // A category id of 0 means there are no products to fetch, so the model is built with an
        // empty list and no request.
        if (promotion.getCategoryId() == 0) {
            return Observable.just(PromotionPresentationModel.from(promotion, ProductList.empty()));
        }
        // Redirecting promotions skip the product request; the fragment's setData then opens the
        // category instead.
        if (promotion.shouldRedirectToCategory()) {
            return Observable.just(PromotionPresentationModel.from(promotion, ProductList.empty(), 2));
        }
        // The first request asks for page 0; later pages come from the list's nextPage through
        // loadMore.
        return productRepository.getProducts(promotion.getCategoryId(), null, null, 0, 2)
            .map(productList -> buildPresentationModel(promotion, productList));
    }

    public boolean loadMore(Long categoryId, int page) {
        // Page 0 is the end marker here, so nothing is requested and false tells the caller no
        // load started.
        if (page == 0) {
            return false;
        }
        // The subscription is registered with the presenter through addSubscription rather than
        // left untracked.
        addSubscription(productRepository.getProducts(categoryId, null, null, page, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::addLoadedProducts, PromotionPresenter::logLoadError)
        );
        return true;
    }

    public void addLoadedProducts(ProductList productList) {
        // The view can detach while the request is in flight; in that case the page is dropped.
        if (!isViewAttached()) {
            return;
        }
        getView().addProducts(productList.getProducts(), productList.getCurrentPage(), productList.getNextPage());
    }

    /**
     * Errors are only logged at debug level; the view receives no call.
     */
    public static void logLoadError(Throwable e) {
        Timber.d(e, e.getMessage());
    }

    public void onProductClick(Product product) {
        if (!isViewAttached() || product == null) { return; }
        getView().openProduct(product.getId());
    }

    public void onPromotionClick(Promotion promotion) {
        if (!isViewAttached() || promotion == null) { return; }
        // Opening a category always passes isLeaf as true, and a missing category makes the click
        // do nothing.
        if (promotion.shouldOpenCategory()) {
            CatalogTaxon category = promotion.getCategory();
            if (category != null) {
                getView().openCategory(category.getId(), true, category.getTitle());
            }
        } else {
            getView().openPromotion(promotion.getId(), promotion.getName());
        }
    }

    @Override
    public void trackScreenName(String screenName) {
        // Prefixes every screen name with "Promotions" before the base class records it.
        super.trackScreenName(AnalyticsUtils.concatValue("Promotions", screenName));
    }
}
