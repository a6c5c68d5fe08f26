/*
 * Drives the scan result dialog. onLoad stores the scanned product and pushes its title, photo,
 * action state, retail details and two prices to the view; the click handlers later read that
 * stored product. Save checks the login state, loads the wish lists for the product's online
 * counterpart and asks the view to show a picker. The picker reports back through createWishList
 * and updateWishLists. Requests run on the io scheduler and deliver on the main thread, and view
 * calls are guarded by isViewAttached because results can arrive after the dialog is gone.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.text.TextUtils;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListLink;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.ArrayList;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ScannerResultPresenter extends BaseDispatchPresenter<ScannerResultView> {

    public final Prefs prefs;
    public final ProductRepository productRepository;
    public final ListRepository listRepository;
    public final FirebaseTracker tracker;

    /**
     * Set by onLoad, possibly to null. onSaveClick reaches loadWishLists, which reads it without a
     * null check, so onLoad must run before the user can tap save.
     */
    public ScannerProduct scannerProduct;

    public ScannerResultPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                                  Prefs prefs, ProductRepository productRepository,
                                  ListRepository listRepository,FirebaseTracker tracker) {
        super(analyticsLogger, dispatcher);
        this.prefs = prefs;
        this.productRepository = productRepository;
        this.listRepository = listRepository;
        this.tracker = tracker;
    }

    public void close() {
        if (isViewAttached()) {
            // Both close and continue scanning are reported as close_popup.
            tracker.trackScannerContentClick("close_popup");
            getView().close();
        }
    }

    public void createWishList(String name) {
        // On success the new list goes to addWishListToView, which drops it if no view is
        // attached. Errors are only logged.
        addSubscription(listRepository.create(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wishList -> addWishListToView(this, wishList), ScannerResultPresenter::logWishListCreateError));
    }

    public void onDismiss() {
        // Sends a plain action with no payload, so listeners learn only that the result dialog
        // went away.
        dispatcher.send(Action.create("action.scanner.close.product"));
    }

    public void onLoad(ScannerProduct scannerProduct) {
        this.scannerProduct = scannerProduct;
        // A null product is still stored, but nothing is rendered, so the layout keeps its
        // defaults.
        if (scannerProduct != null && isViewAttached()) {
            getView().setProductTitle(scannerProduct.getTitle());

            String photoUrl = scannerProduct.getImageUrl();
            // A null or empty URL hides the photo instead of loading an image.
            if (TextUtils.isEmpty(photoUrl)) {
                getView().showPhoto(false);
            } else {
                getView().showPhoto(true);
                getView().setPhotoUrl(photoUrl);
            }

            getView().setActionState(scannerProduct.getActionState());

            boolean hasRetailInfo = scannerProduct.hasRetailInfo();
            getView().showRetailInfo(hasRetailInfo);
            // Details are pushed only when present. Otherwise the block is hidden and its texts
            // are left as they were.
            if (hasRetailInfo) {
                getView().setRetailInfo(scannerProduct.getRetailName(), scannerProduct.getRetailAddress(), scannerProduct.getRetailStock());
            }

            // Both prices are always pushed; the view hides a row when its text is empty.
            getView().setPrimaryPrice(
                    scannerProduct.getPrimaryPrice(),
                    scannerProduct.getPrimaryPriceLabel(),
                    scannerProduct.getPrimaryPriceColor(),
                    scannerProduct.getPrimaryPriceLabelBackgroundColor());
            getView().setSecondaryPrice(
                    scannerProduct.getSecondaryPrice(),
                    scannerProduct.getSecondaryPriceLabel(),
                    scannerProduct.getSecondaryPriceColor(),
                    scannerProduct.getSecondaryPriceLabelBackgroundColor());
        }
    }

    public void onSaveClick() {
        if (isViewAttached()) {
            tracker.trackScannerContentClick("add_to_wishlist");
            // Guests are sent to login just like signed-out users; only a logged-in non-guest
            // reaches the wish lists.
            if (prefs.isLoggedIn() && !prefs.isGuest()) {
                loadWishLists();
            } else {
                getView().openLogin();
            }
        }
    }

    public void onViewClick() {
        // Without an online product there is nothing to open, so the click is ignored and not
        // tracked.
        if (isViewAttached() && scannerProduct != null && scannerProduct.getOnlineProduct() != null) {
            tracker.trackScannerContentClick("view_product");
            getView().openProduct(scannerProduct.getOnlineProduct().getId());
        }
    }

    public void updateWishLists(long productId, long variantId, String addedIds, String removedIds) {
        // The request is skipped only when both are null; empty strings are still sent.
        if (addedIds != null || removedIds != null) {
            addSubscription(productRepository
                    .updateWishLists(productId, variantId, addedIds, removedIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            ScannerResultPresenter::ignoreUpdateResponse,
                            ScannerResultPresenter::logUpdateWishListsError));
        }
    }

    public static void addWishListToView(ScannerResultPresenter presenter, WishList wishList) {
        if (presenter.isViewAttached()) {
            presenter.getView().addWishList(wishList);
        }
    }

    public static void ignoreUpdateResponse(VariantWishListResponse response) {
        // the response is not used
    }

    public static void logUpdateWishListsError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    public static void logWishListCreateError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    public static void logWishListError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    public static void showWishListsDialog(ScannerResultPresenter presenter, Product product,
                                            VariantWishListResponse response) {
        // A null response shows nothing.
        if (response != null) {
            List<WishList> wishLists = response.getWishLists();
            // The selection is looked up for the default variant, and the same variant id goes to
            // the picker and later back through updateWishLists. If there is no link, an empty
            // list means nothing is preselected.
            VariantWishListLink wishListLink = response.getWishListLink(product.getDefaultVariantId());
            List<Long> selectedIds = wishListLink != null ? wishListLink.getWishListIds() : new ArrayList<>();
            if (presenter.isViewAttached()) {
                presenter.getView().showAddWishListDialog(product.getId(), product.getDefaultVariantId(), wishLists, selectedIds);
            }
        }
    }

    private void loadWishLists() {
        Product productToSave = scannerProduct.getOnlineProduct();
        if (productToSave != null) {
            // productToSave is captured here, so the picker gets this product's id and default
            // variant even if scannerProduct changes before the response arrives.
            productRepository.getWishLists(productToSave.getId(), 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> showWishListsDialog(this, productToSave, response),
                            ScannerResultPresenter::logWishListError);
        }
    }
}
