/*
 * Keeps no list of its own. load and onStoreClick forward to the view when one is attached, and
 * location updates arrive as dispatcher actions through onDispatchAction.
 */
package com.raldarel.android.senukai.ui.products;

import android.location.Location;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

/**
 * Shows the stores that hold a product and passes the screen's location updates (sent by the
 * activity's LocationPresenter) to the list.
 */
public class SupplyPresenter extends BaseDispatchPresenter<SupplyView> {

    public SupplyPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void load(List<StoreSupply> items) {
        // A null list is ignored, so the view keeps what it already shows; an empty list is passed
        // on.
        if (isViewAttached() && items != null) {
            getView().setData(items);
        }
    }

    public void onStoreClick(StoreSupply storeSupply) {
        if (isViewAttached() && storeSupply != null) {
            // A null store, or no attached view, means nothing is opened.
            getView().openStore(storeSupply.getName(), storeSupply.getId());
        }
    }

    @Override
    public void onDispatchAction(Action action) {
        // The base class handles every action first.
        super.onDispatchAction(action);
        // Only actions of exactly this type are used. The action's object is then cast to
        // Location, so any sender of this type must attach a Location.
        if ("action.notify.location.updated".equals(action.getType()) && isViewAttached()) {
            getView().updateLocation((Location) action.getObject());
        }
    }
}
