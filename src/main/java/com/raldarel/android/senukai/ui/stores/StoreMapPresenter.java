/*
 * Loads the stores for the map screen and routes events to its view. load fetches from the
 * repository on the io scheduler and delivers on the main thread to showStores, which passes the
 * list to setStores. Dispatcher actions reframe the map on a new location or reapply its settings
 * once location permission is granted. Info window taps are resolved to a store through the view's
 * marker map. Each call into the view is guarded by isViewAttached.
 */
package com.raldarel.android.senukai.ui.stores;

import android.location.Location;

import com.google.android.gms.maps.model.Marker;
import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class StoreMapPresenter extends BaseDispatchPresenter<StoreMapView> {
    public final StoreRepository repository;

    public StoreMapPresenter(AnalyticsLogger logger, Dispatcher dispatcher, StoreRepository repository) {
        super(logger, dispatcher);
        this.repository = repository;
    }

    public void showStores(final List<Store> content) {
        if (isViewAttached()) {
            getView().setStores(content);
        }
    }

    public static void logError(final Throwable e) {
        // Errors from load end up only in the log, and the view is not told about them.
        Timber.e(e, e.getMessage());
    }

    public void load() {
        // The repository gets 1 here, and the resulting subscription is handed to the inherited
        // addSubscription.
        addSubscription(repository.getAll(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showStores, StoreMapPresenter::logError));
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.notify.location.updated":
                if (isViewAttached()) {
                    // The action data is cast to Location, so this action type must carry a
                    // Location or the cast throws.
                    getView().updateLocation((Location) action.getData());
                }
                break;
            case "action.notify.location.granted":
                if (isViewAttached()) {
                    getView().updateMapSetting();
                }
                break;
            default:
                break;
        }
    }

    public void onInfoWindowClick(Marker marker) {

        if (marker == null) {
            return;
        }
        if (isViewAttached()) {
            // The lookup uses the same marker id key that setStores stored, so a tap on a marker
            // with no store does nothing.
            Store store = getView().getStoreMap().get(marker.getId());
            if (store != null) {
                getView().openStore(store);
            }
        }
    }
}
