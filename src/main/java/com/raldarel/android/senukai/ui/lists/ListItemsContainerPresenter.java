/*
 * Presenter for the screen that hosts one list's items. It deletes the list or saves a new name
 * and notification setting through the repository, then passes the result to the attached view.
 * Both requests run on the io scheduler and deliver on the Android main thread, and their
 * subscriptions go through addSubscription so the base presenter keeps track of them. A dispatched
 * "action.update" marks the view as updated. The share click is only dispatched as
 * "action.list.share", which ListItemsPresenter handles when it receives it.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.schedulers.Schedulers;

import ee.krauta.android.app.R;

import timber.log.Timber;

import rx.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

public class ListItemsContainerPresenter extends BaseDispatchPresenter<ListItemsContainerView> {

    public final ListRepository repository;

    public ListItemsContainerPresenter(AnalyticsLogger logger, Dispatcher dispatcher, ListRepository repository) {
        super(logger, dispatcher);
        this.repository = repository;
    }

    /**
     * On success the view is closed; on failure an error string is shown and the throwable is
     * logged at debug level. If the view has detached by the time the response arrives, only the
     * logging happens.
     */
    public void delete(long id) {
        addSubscription(repository.delete(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteSuccess, this::onDeleteError));
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        String type = action.getType();

        switch (type) {
            case "search":
                throw new RuntimeException("Search not implemented");
            // ListItemsPresenter.reload sends this action after an item is removed or moved to the
            // cart, so the container learns that the list contents changed.
            case "action.update":
                if (isViewAttached()) {
                    getView().setUpdated(true);
                }
                break;
            default:
                super.onDispatchAction(action);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void onSettingClicked() {
        if (isViewAttached()) {
            getView().showSettingsDialog();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void onShareClick() {
        // Nothing is opened here; ListItemsPresenter turns this action into openShare on its own
        // view.
        dispatcher.send(Action.create("action.list.share"));
    }

    public void onDeleteSuccess(Response<?> bodyResponse) {
        if (isViewAttached()) {
            getView().close();
        }
    }

    public void onDeleteError(Throwable throwable) {
        if (isViewAttached()) {
            getView().showError(getView().getString(R.string.list_update_error));
        }
        Timber.d(throwable, throwable.getMessage());
    }

    /**
     * Builds a WishList that carries only the id, name and notifiable flag and sends it as the
     * update. On success the view gets the values from the returned list, not from these
     * arguments.
     */
    public void update(long id, String name, boolean notifications) {
        addSubscription(repository
                .update(WishList.builder().id(id).name(name).notifiable(notifications).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateSuccess, this::onUpdateError));
    }

    public void onUpdateSuccess(WishList wishList) {
        if (isViewAttached()) {
            getView().setName(wishList.getName());
            getView().setNotifications(wishList.isNotifiable());
            // The same flag is set by an "action.update" dispatch, so either path leaves the view
            // marked as changed.
            getView().setUpdated(true);
        }
    }

    public void onUpdateError(Throwable throwable) {
        if (isViewAttached()) {
            getView().showError(getView().getString(R.string.list_update_error));
        }
        Timber.d(throwable, throwable.getMessage());
    }
}
