/*
 * Drives the store list screen. loadData turns the repository's stores into a
 * StoreListsPresentationModel and passes that stream to the inherited subscribe. Dispatcher
 * actions carrying a new location, and store taps, are forwarded to the attached view. Both
 * forwarding paths check isViewAttached first, so events that arrive while no view is attached are
 * dropped.
 */
package com.raldarel.android.senukai.ui.stores;

import android.location.Location;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class StoreListPresenter extends BaseRxLciPresenter<StoreListView, StoreListsPresentationModel> {
    public final StoreRepository repository;

    public StoreListPresenter(AnalyticsLogger logger, Dispatcher dispatcher, StoreRepository repository) {
        super(logger, dispatcher);
        this.repository = repository;
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 9);
    }

    public void loadData(boolean pullToRefresh) {
        // The repository gets 2 for a pull-to-refresh and 1 otherwise, and the same flag is also
        // passed to subscribe together with the mapped stream.
        int strategy = pullToRefresh ? 2 : 1;
        subscribe(repository.getAll(strategy).map(StoreListsPresentationModel::create), pullToRefresh);
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            // The action data is cast to Location, so anything dispatched under this type must
            // carry a Location or the cast throws.
            case "action.notify.location.updated":
                if (isViewAttached()) {
                    getView().updateLocation((Location) action.getData());
                }
                break;
            default:
                break;
        }
    }

    public void onStoreClicked(Store store) {
        if (isViewAttached()) {
            getView().openStoreDetails(store);
        }
    }
}
