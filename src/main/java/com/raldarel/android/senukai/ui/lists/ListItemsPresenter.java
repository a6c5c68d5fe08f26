/*
 * Loads one wish list's items and handles removing an item, moving one item to the cart or moving
 * the whole list. Each change runs its repository request on the io scheduler and reports success
 * on the main thread. After a successful change the list is reloaded and "action.update" is
 * dispatched; failures are only logged. Dispatched search and share actions become view calls. The
 * screen name is tracked once per load, guarded by the screenTracked flag that load resets.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.schedulers.Schedulers;

import ee.krauta.android.app.R;

import timber.log.Timber;

import rx.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

public class ListItemsPresenter
        extends BaseRxLciPresenter<ListItemsView, ListItemsPresentationModel> {

    public final ListRepository repository;
    /**
     * Reset by every load and set by the first trackScreenName after it, so each load reports at
     * most one screen event.
     */
    public boolean screenTracked = false;

    public ListItemsPresenter(AnalyticsLogger logger, Dispatcher dispatcher,
                              ListRepository repository) {
        super(logger, dispatcher);
        this.repository = repository;
    }

    /**
     * The reload counts as a pull-to-refresh. The dispatched action lets
     * ListItemsContainerPresenter mark its view as updated.
     */
    private void reload(long listId) {
        load(listId, true);
        dispatcher.send(Action.create("action.update"));
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 6);
    }

    public void load(long listId, boolean pullToRefresh) {
        screenTracked = false;
        // Maps the repository response to a presentation model and tracks its title as a side
        // effect. The base subscribe then delivers the model to the view.
        subscribe(repository.get(listId, 1)
                .map(ListItemsPresentationModel::from)
                .doOnNext(this::onLoadModel), pullToRefresh);
    }

    private void onLoadModel(ListItemsPresentationModel model) {
        trackScreenName(model.getTitle());
    }

    public void remove(long listId, WishListItem item) {
        addSubscription(repository.deleteItem(listId, item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> onRemoveSuccess(listId, body),
                           ListItemsPresenter::onRemoveError));
    }

    /**
     * The response body is not read; any successful response triggers a reload.
     */
    public void onRemoveSuccess(long listId,
                                 Response<?> bodyResponse) {
        reload(listId);
    }

    /**
     * Only logs the error, so a failed removal leaves the list as shown and gives the user no
     * message.
     */
    private static void onRemoveError(Throwable throwable) {
        Timber.d(throwable, throwable.getMessage());
    }

    public void onClick(WishListItem item) {
        if (isViewAttached()) {
            getView().openProduct(item.getProduct());
        }
    }

    public void moveToCart(long listId, WishListItem item) {
        addSubscription(repository.moveItemToCart(listId, item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> onMoveItemToCartSuccess(listId, body), ListItemsPresenter::onMoveItemToCartError));
    }

    public void onMoveItemToCartSuccess(long listId, Response<?> bodyResponse) {
        if (isViewAttached()) {
            getView().showInfo(getString(R.string.product_moved_to_cart));
        }
        reload(listId);
    }

    private static void onMoveItemToCartError(Throwable throwable) {
        Timber.d(throwable, throwable.getMessage());
    }


    @SuppressWarnings("WeakerAccess")
    public void moveToCart(long listId) {
        // Single-argument overload used by the fragment's move-to-cart button; it asks the
        // repository to move the whole list instead of one item id.
        addSubscription(repository.moveToCart(listId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> onMoveAllToCartSuccess(listId, body),
                           ListItemsPresenter::onMoveAllToCartError));
    }

    public void onMoveAllToCartSuccess(long listId, Response<?> bodyResponse) {
        if (isViewAttached()) {
            getView().showInfo(getString(R.string.products_moved_to_cart));
        }
        reload(listId);
    }

    private static void onMoveAllToCartError(Throwable throwable) {
        Timber.d(throwable, throwable.getMessage());
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        String type = action.getType();
        switch (type) {
            case "action.empty.open.search":
                if (isViewAttached()) {
                    getView().openSearch();
                }
                break;
            case "action.list.share":
                if (isViewAttached()) {
                    getView().openShare();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void trackScreenName(String screenName) {
        if (!screenTracked) {
            super.trackScreenName(AnalyticsUtils.concatValue("Wishlist", screenName));
            screenTracked = true;
        }
    }
}
