/*
 * Presenter for the wish-lists screen. load fetches all lists from ListRepository, maps them into
 * a ListsPresentationModel, and passes the stream to the base class's subscribe with the refresh
 * flag. create() and the dispatched create action both open the create dialog. create(name) sends
 * the new list to the repository and reloads on success. View calls are guarded by isViewAttached,
 * so events that arrive without a view are dropped.
 */
package com.raldarel.android.senukai.ui.lists;

import androidx.annotation.Nullable;

import rx.android.schedulers.AndroidSchedulers;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ListsListPresenter extends BaseRxLciPresenter<ListsListView, ListsPresentationModel> {

    public final ListRepository repository;

    public ListsListPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, ListRepository repository) {
        super(analyticsLogger, dispatcher);
        this.repository = repository;
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "Wishlists";
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 5);
    }

    public void load(boolean pullToRefresh) {
        subscribe(repository.getAll(1)
                .map(ListsPresentationModel::create), pullToRefresh);
    }

    public void create() {
        if (isViewAttached()) {
            getView().openCreateDialog();
        }
    }

    public void open(WishList wishList, int pos) {
        if (isViewAttached()) {
            getView().openList(wishList.getId(), wishList.getName(), wishList.isNotifiable());
        }
    }

    public void create(final String name) {
        // The request runs on the IO scheduler and delivers its result on the Android main thread.
        // Errors are only logged at debug level, so a failed create leaves the screen unchanged.
        addSubscription(repository.create(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::reloadAfterCreate, ListsListPresenter::logCreateError));
    }
    /**
     * The returned WishList is not used; a full pull-to-refresh load brings the new list in.
     */
    public void reloadAfterCreate(WishList wishList) {
        load(true);
    }
    private static void logCreateError(Throwable e) {
        Timber.d(e, e.getMessage());
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            // Handled after the base class's own processing. Like create(), it opens the dialog
            // only when a view is attached.
            case "action.empty.create.list":
                if (isViewAttached()) {
                    getView().openCreateDialog();
                }
                break;
        }
    }
}
