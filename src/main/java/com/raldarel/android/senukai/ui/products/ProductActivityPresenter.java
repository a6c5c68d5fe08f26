/*
 * Runs a product details screen. `load` joins a product fetch with the wish lists holding it into
 * one presentation model, which the base presenter hands to the view. The click handlers read that
 * model back from the view to open sub-screens and log analytics. Cart, wish-list create and
 * wish-list update calls run on the io scheduler and report back on the main thread through
 * `addSubscription`. Results can arrive after the view has detached, so view calls are guarded by
 * `isViewAttached`. `productViewTracked` is shared state that keeps the product-view analytics
 * event to one per presenter, even though `zip` runs on every combined emission.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.images.ImageUrlParser;
import com.raldarel.android.senukai.utils.stream.ListStream;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import ee.krauta.android.app.R;

import java.util.List;

import rx.Observable;

public class ProductActivityPresenter extends BaseRxLciPresenter<ProductView, ProductPresentationModel> {
    /**
     * Set by `trackDetails` after the first `logProductView`. Later combined emissions, such as
     * the real wish lists arriving after the placeholder, and reloads on this instance then log
     * nothing.
     */
    public boolean productViewTracked = false;
    public final Prefs prefs;
    public final ProductRepository productRepository;
    public final CartRepository cartRepository;
    public final ListRepository listRepository;
    public final FirebaseTracker firebaseTracker;

    public ProductActivityPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs,
                                    ProductRepository productRepository, CartRepository cartRepository,
                                    ListRepository listRepository, FirebaseTracker firebaseTracker) {
        super(analyticsLogger, dispatcher);
        this.prefs = prefs;
        this.productRepository = productRepository;
        this.cartRepository = cartRepository;
        this.listRepository = listRepository;
        this.firebaseTracker = firebaseTracker;
    }

    /**
     * Reads the flag from the model the view holds now. With no view attached it is false, because
     * the `&&` stops before `getView` is called.
     */
    private boolean isInWishList() {
        return isViewAttached() && getView().getData().isInWishList();
    }

    /**
     * Used as the filter in `loadProduct`. The product must be non-null, since `isEmpty` is called
     * on it directly.
     */
    public static boolean isProductNotEmpty(Product product) {
        return !product.isEmpty();
    }

    /**
     * The click is tracked before the request is sent. On success the screen shows a message,
     * refreshes the badge from the repository's count and logs analytics. Any failure goes to
     * `showAddToCartError`.
     */
    public void addToCart(long variantId, int quantity) {
        firebaseTracker.trackProductContentClick("add_to_cart");
        addSubscription(cartRepository.addItem(variantId, quantity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cart -> {
                    if (isViewAttached()) {
                        getView().showInfo(getString(R.string.product_added_to_cart));
                        getView().setCartItemCount(cartRepository.getCartProductCount());
                        // Logs nothing when the returned cart has no product for this variant id.
                        trackAddToCart(cart, variantId, quantity);
                    }
                }, t -> showAddToCartError(t)));
    }

    /**
     * The failure is logged through Timber even when no view is attached to show the message.
     */
    void showAddToCartError(Throwable t) {
        if (isViewAttached()) {
            getView().showError(getString(R.string.product_added_to_cart_error));
        }

        Timber.d(t, t.getMessage());
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 11);
    }

    /**
     * `combineLatest` first emits once both sources have emitted, then again whenever either one
     * emits. For a logged-in user `loadWishLists` emits an empty placeholder first, so the screen
     * renders as soon as the product arrives and renders again when the real wish lists land.
     */
    public void load(long productId, boolean pullToRefresh) {
        subscribe(Observable.combineLatest(loadProduct(productId).subscribeOn(Schedulers.io()),
                loadWishLists(productId).subscribeOn(Schedulers.io()),
                this::zip),
                pullToRefresh);
    }

    /**
     * Empty products are filtered out. If the repository yields only an empty product, this source
     * never emits and `combineLatest` never produces a model.
     */
    private Observable<Product> loadProduct(long productId) {
        return productRepository.getProduct(productId, 1)
                .filter(ProductActivityPresenter::isProductNotEmpty);
    }

    private void trackAddToCart(Cart cart, long variantId, int quantity) {
        Product product = cart.getProductByVariantId(variantId);

        if (product != null) {
            analyticsLogger.logAddToCart(product, quantity);
        }
    }

    /**
     * Guests and logged-out users are sent to login instead of the wish-list dialog. The click is
     * tracked in both cases, but only while a view is attached.
     */
    public void onAddToWishListClick() {
        if (isViewAttached()) {
            firebaseTracker.trackProductContentClick("add_to_wishlist");

            if (prefs.isLoggedIn() && !prefs.isGuest()) {
                getView().showAddWishListDialog();
            } else {
                getView().openLogin();
            }
        }
    }

    public void onCartClick() {
        if (isViewAttached()) {
            getView().openCart();
        }
    }

    public void onAttributesClick() {
        if (isViewAttached()) {
            firebaseTracker.trackProductContentClick("features");

            ProductPresentationModel productPresentationModel = getView().getData();

            getView().openAttributes(productPresentationModel.getTitle(),
                    productPresentationModel.getAttributes());
        }
    }

    public void onBreadcrumbClick(CatalogTaxon taxon) {
        // Unlike most handlers here, the click is tracked before the attach check, so it is logged
        // even with no view.
        firebaseTracker.trackProductContentClick("breadcrumbs");

        if (isViewAttached()) {
            getView().openBreadcrumb(taxon.getId(), taxon.getTitle());
        }
    }

    /**
     * Opens the full breadcrumb list and tracks nothing.
     */
    public void onBreadcrumbsClick(List<CatalogTaxon> breadcrumbs) {
        if (isViewAttached()) {
            getView().openBreadcrumbPopup(breadcrumbs);
        }
    }

    public void onDeliveryInfoClick() {
        if (isViewAttached()) {
            firebaseTracker.trackProductContentClick("delivery_info");

            ProductPresentationModel productPresentationModel = getView().getData();

            getView().openDeliveryInfo(productPresentationModel.getTitle(),
                    productPresentationModel.getDefaultVariant(), productPresentationModel.getDeliveryOptions());
        }
    }

    public void onDescriptionClick() {
        if (isViewAttached()) {
            firebaseTracker.trackProductContentClick("description");

            ProductPresentationModel productPresentationModel = getView().getData();

            getView().openDescription(productPresentationModel.getTitle(),
                    productPresentationModel.getDescription());
        }
    }

    public void onARClick(ARProduct arProduct) {
        // The AR open is logged whether or not a view is attached.
        this.analyticsLogger.logAROpenFromProduct(arProduct.getId());
        if (isViewAttached()) {
            getView().openAR(arProduct);
        }
    }

    /**
     * Null photos are dropped, and each remaining URL is rewritten for a square of twice the
     * screen width. For example, a 1080 px wide screen requests 2160 by 2160 images.
     */
    public void onPhotoClick(int startIndex) {
        if (isViewAttached()) {
            int screenWidth = Utils.getScreenWidth(getContext());
            ProductPresentationModel productPresentationModel = getView().getData();
            String[] largePhotos = ListStream.from(productPresentationModel.getPhotos())
                    .filter(ProductActivityPresenter::hasPhoto)
                    .map(Photo::getUrl)
                    .map(url -> ImageUrlParser.parse(url, screenWidth * 2, screenWidth * 2))
                    .asArray(new String[0]);

            getView().openPhotos(startIndex, productPresentationModel.getTitle(), largePhotos);
        }
    }

    public void onSearchClick() {
        if (isViewAttached()) {
            getView().openSearch();
        }
    }

    /**
     * `trackShare` reads the view's data without its own attach check, so it must stay inside this
     * guard.
     */
    public void onShareClick() {
        if (isViewAttached()) {
            trackShare();
            firebaseTracker.trackProductContentClick("share");

            getView().openShareUrl();
        }
    }

    public void onSupplyClick() {
        if (isViewAttached()) {
            firebaseTracker.trackProductContentClick("stores_nearby");

            ProductPresentationModel productPresentationModel = getView().getData();

            getView().openSupply(productPresentationModel.getTitle(), productPresentationModel.getSupply());
        }
    }

    @Override
    public void onViewLoaded() {
        // Refreshes the cart badge from the repository's count each time the view finishes
        // loading.
        if (isViewAttached()) {
            getView().setCartItemCount(cartRepository.getCartProductCount());
        }
    }

    /**
     * After the base handling, it reacts to `action.open.product`. That action's object must be a
     * boxed `Long` product id, or the cast fails.
     */
    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);

        if ("action.open.product".equals(action.getType())) {
            if (isViewAttached()) {
                getView().openProduct((long) action.getObject());
            }
        }
    }

    /**
     * Logged-in users get the empty placeholder followed by the repository's result. Errors are
     * turned into an empty response, so a wish-list failure never ends the combined `load` stream.
     * Only `isLoggedIn` is checked here, not `isGuest`.
     */
    private Observable<VariantWishListResponse> loadWishLists(long productId) {
        if (prefs.isLoggedIn()) {
            return Observable.concat(
                    Observable.just(VariantWishListResponse.empty()),
                    productRepository.getWishLists(productId, 2)
                            .onErrorReturn(ProductActivityPresenter::emptyWishLists));
        } else {
            return Observable.just(VariantWishListResponse.empty());
        }
    }

    /**
     * The throwable is ignored. The signature exists to match `onErrorReturn`.
     */
    public static VariantWishListResponse emptyWishLists(Throwable throwable) {
        return VariantWishListResponse.empty();
    }

    /**
     * Filter used by `onPhotoClick` to skip null entries.
     */
    public static boolean hasPhoto(Photo photo) {
        return photo != null;
    }

    /**
     * A created list is passed to the view. Any failure shows a generic error.
     */
    public void createWishList(String wishListName) {
        addSubscription(listRepository.create(wishListName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addWishList, this::showCreateWishListError));
    }

    public void updateWishLists(long productId, long variantId, String addedIds, String removedIds) {
        // With both addedIds and removedIds null, nothing is sent and no progress is shown.
        if (addedIds != null || removedIds != null) {
            if (isViewAttached()) {
                getView().showWishListProgress(true);
            }

            // Both the success path and the error path turn the progress indicator back off and
            // reset the heart icon.
            addSubscription(productRepository.updateWishLists(productId, variantId, addedIds, removedIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showWishLists, this::showWishListsError));
        }
    }

    void addWishList(WishList wishList) {
        if (isViewAttached()) {
            getView().addWishList(wishList);
        }
    }

    void showCreateWishListError(Throwable throwable) {
        if (isViewAttached()) {
            getView().showError(getString(R.string.error_unknown));
        }

        Timber.d(throwable, throwable.getMessage());
    }

    /**
     * The heart state is read from the view's model only after `setWishLists` has been called on
     * the view.
     */
    void showWishLists(VariantWishListResponse variantWishListResponse) {
        if (isViewAttached()) {
            getView().setWishLists(variantWishListResponse);
            getView().setWishListPresent(isInWishList());
            getView().showWishListProgress(false);
        }
    }

    /**
     * On failure the heart icon is reset from the model the view already holds, so it shows the
     * last known state.
     */
    void showWishListsError(Throwable throwable) {
        if (isViewAttached()) {
            getView().showError(getString(R.string.error_unknown));
            getView().setWishListPresent(isInWishList());
            getView().showWishListProgress(false);
        }

        Timber.d(throwable, throwable.getMessage());
    }

    /**
     * The combiner for `load`. It builds a fresh model on each emission, while `trackDetails`
     * makes sure the view is logged only once.
     */
    ProductPresentationModel zip(Product product, VariantWishListResponse variantWishListResponse) {
        trackDetails(product);
        ProductPresentationModel productPresentationModel = ProductPresentationModel.of(product);
        productPresentationModel.setVariantWishLists(variantWishListResponse);

        return productPresentationModel;
    }

    private void trackDetails(Product product) {
        if (!productViewTracked) {
            analyticsLogger.logProductView(product);

            productViewTracked = true;
        }
    }

    /**
     * Logs nothing when the view holds no model yet or the model has no GTIN.
     */
    private void trackShare() {
        ProductPresentationModel productPresentationModel = getView().getData();

        if (productPresentationModel != null) {
            TypeUtils.doIfNotNull(productPresentationModel.getGTIN(), analyticsLogger::logProductShare);
        }
    }
}
