/*
 * Loads and changes the cart through the repositories and sends results to CartFragmentView,
 * letting only logged-in, non-guest users reach checkout and wish-list editing. Full cart loads
 * use the base subscribe, onNext and onCompleted flow. Removals, quantity changes and wish-list
 * calls run on the io scheduler and deliver on the main thread through addSubscription. Each cart
 * load, removal or quantity change that succeeds sends "action.notify.cart.updated" on the
 * dispatcher, and the actions "action.notify.success" and "action.notify.logged.out" each trigger
 * a refresh. checkoutPending ties a reload after login to the checkout that follows it.
 */
package com.raldarel.android.senukai.ui.cart;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.ArrayList;

public class CartFragmentPresenter extends BaseRxLciPresenter<CartFragmentView, CartPresentationModel> {

    public final Prefs prefs;
    public final CartRepository cartRepository;
    public final ListRepository listRepository;
    public final ProductRepository productRepository;

    /**
     * Set by startCheckoutWithReload and cleared after the next onCompleted, whichever load that
     * was.
     */
    public boolean checkoutPending = false;

    public CartFragmentPresenter(
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher,
            Prefs prefs,
            CartRepository cartRepository,
            ListRepository listRepository,
            ProductRepository productRepository) {
        super(analyticsLogger, dispatcher);
        this.prefs = prefs;
        this.cartRepository = cartRepository;
        this.listRepository = listRepository;
        this.productRepository = productRepository;
    }

    public void load(boolean pullToRefresh) {
        // pullToRefresh picks the getCart argument, 2 when true and 1 when false; the update
        // notice is sent for each emitted cart before it is mapped, and the result then goes
        // through the base subscribe.
        subscribe(cartRepository.getCart(pullToRefresh ? 2 : 1)
                .doOnNext(cart -> dispatcher.send(Action.create("action.notify.cart.updated")))
                .map(CartPresentationModel::from), pullToRefresh);
    }

    @Override
    public void onDispatchAction(final Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.notify.success":
            case "action.notify.logged.out":
                // Both actions force a refresh.
                load(true);
                break;
            case "action.notify.cart.open":
                // Analytics reads the view's current data, so nothing is logged while the view is
                // detached.
                logCartOpen();
                break;
        }
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 7);
    }

    private void logCartOpen() {
        if (isViewAttached()) {
            CartPresentationModel cartModel = getView().getData();
            analyticsLogger.logCartOpen(cartModel.getCartItems());
        }
    }

    public void onRemoveItem(final long cartItemId, final long productId, final long variantId) {
        addSubscription(
                cartRepository.removeCartItem(cartItemId)
                        .map(CartPresentationModel::from)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model -> {
                            // The row is removed and the totals are refreshed from the returned
                            // cart, so no full reload is needed; the update notice and the
                            // analytics event are still sent when the view is detached.
                            if (isViewAttached()) {
                                getView().removeItem(cartItemId);
                                getView().updatePeripherals(model);
                            }
                            dispatcher.send(Action.create("action.notify.cart.updated"));
                            trackRemove(variantId);
                        }, throwable -> Timber.e(throwable, throwable.getMessage())));
    }

    private void trackRemove(final long variantId) {
        analyticsLogger.logRemoveFromCart(variantId);
    }

    /**
     * count is passed unchanged to updateItemQuantity, and the returned cart is shown through onNext.
     * Failures are only logged.
     */
    public void onChangeQuantity(final long id, final int count) {
        addSubscription(
                cartRepository.updateItemQuantity(id, count)
                        .map(CartPresentationModel::from)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model -> {
                            // The updated cart takes the same onNext path as a load, with
                            // pullToRefresh false.
                            onNext(model, false);
                            dispatcher.send(Action.create("action.notify.cart.updated"));
                        }, throwable -> Timber.e(throwable, throwable.getMessage())));
    }

    public void startCheckout() {
        if (isViewAttached()) {
            // Users who are not logged in and guests go to login; after a successful login the
            // fragment calls startCheckoutWithReload.
            if (!prefs.isLoggedIn() || prefs.isGuest()) {
                getView().openLogin();
            } else {
                getView().openCheckout();
            }
        }
    }

    public void startCheckoutWithReload() {
        // The flag is set before the load starts, so the onCompleted of this refresh opens
        // checkout.
        checkoutPending = true;
        load(true);
    }

    @Override
    public void onCompleted(boolean pullToRefresh) {
        super.onCompleted(pullToRefresh);
        if (checkoutPending && isViewAttached()) {
            startCheckout();
        }
        // Cleared even when checkout did not start, so a view that was detached does not jump to
        // checkout on a later load.
        checkoutPending = false;
    }

    public void createWishList(final String name, final long productId, final long variantId) {
        if (isViewAttached()) {
            // Progress stays on after success because onWishListEdit hides it once the lists
            // arrive; only the error path hides it here.
            getView().showProgress(true);
        }
        addSubscription(
                listRepository.create(name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(wishList -> {
                            if (isViewAttached()) {
                                // Fetches the lists again so the reopened dialog shows their
                                // current state.
                                onWishListEdit(productId, variantId);
                            }
                        }, throwable -> {
                            Timber.e(throwable, throwable.getMessage());
                            if (isViewAttached()) {
                                getView().showProgress(false);
                            }
                        }));
    }

    public void updateWishLists(
            final long productId,
            final long variantId,
            @Nullable final String toAdd,
            @Nullable final String toRemove
    ) {
        // Nothing to change, so no request is made and no progress is shown.
        if (toAdd == null && toRemove == null) {
            return;
        }

        if (isViewAttached()) {
            getView().showProgress(true);
        }
        addSubscription(
                productRepository.updateWishLists(
                        productId, variantId, toAdd, toRemove
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(wishListResponse -> {
                            // A successful response only hides progress; the dialog is not
                            // reopened.
                            if (isViewAttached()) {
                                getView().showProgress(false);
                            }
                        }, throwable -> {
                            if (isViewAttached()) {
                                getView().showProgress(false);
                            }
                            Timber.e(throwable, throwable.getMessage());
                        }));
    }

    /**
     * This uses the same login gate as startCheckout. The dialog gets every wish list plus the ids
     * of those already linked to variantId.
     */
    public void onWishListEdit(long productId, long variantId) {
        if (isViewAttached()) {
            if (!prefs.isLoggedIn() || prefs.isGuest()) {
                getView().openLogin();
            } else {
                getView().showProgress(true);
                addSubscription(
                        productRepository.getWishLists(
                                productId,
                                2
                        ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    if (isViewAttached()) {
                                        getView().showProgress(false);
                                        getView().showAddWishListDialog(
                                                productId,
                                                variantId,
                                                response.getWishLists(),
                                                response.getWishListLink(variantId) != null
                                                        ? response.getWishListLink(variantId).getWishListIds()
                                                        : new ArrayList<>()
                                        );
                                    }
                                }, throwable -> {
                                    Timber.e(throwable, throwable.getMessage());
                                    if (isViewAttached()) {
                                        getView().showProgress(false);
                                    }
                                }));
            }
        }
    }

}
