/*
 * Turns location callbacks into dispatcher actions so that other presenters of the screen can
 * react. Each update is sent with the Location as its payload, and a granted permission is sent
 * without one. Only the permission rationale goes to the view instead, and only while a view is
 * attached.
 */
package com.raldarel.android.senukai.base.location;

import android.location.Location;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Passes location updates and the permission grant to the screen's other presenters through the
 * dispatcher.
 */
public class LocationPresenter<V extends LocationView> extends BaseDispatchPresenter<V> {

    public LocationPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    /**
     * Sends the location on. Returns true when no more updates are needed; here updates go on
     * while the screen is shown.
     */
    public boolean onLocationUpdate(Location location) {
        dispatcher.send(Action.create("action.notify.location.updated", location));
        // Returning false keeps updates coming for as long as the caller delivers them.
        return false;
    }

    public void onLocationPermisionGranted() {
        dispatcher.send(Action.create("action.notify.location.granted"));
    }

    public void onShowLocationPermissionRationale(PermissionHelper.RationaleCallbackListener listener) {
        if (isViewAttached()) {
            getView().showLocationPermissionRationale(listener);
        }
    }
}
