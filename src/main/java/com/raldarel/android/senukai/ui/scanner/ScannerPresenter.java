/*
 * Listens on the Dispatcher and turns scanner actions into ScannerView calls: a start action sets
 * camera state 1, a pause sets 2, and a location update is forwarded. close() does not touch the
 * view; it only sends an action for whoever handles it.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.location.Location;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Runs and pauses the camera on the scanner actions sent by ProductScannerPresenter, and passes
 * the screen's location on to the barcode lookups.
 */
public class ScannerPresenter extends BaseDispatchPresenter<ScannerView> {

    public ScannerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    /**
     * Asks the scanner screen to close, e.g. when the camera permission is refused.
     */
    public void close() {
        dispatcher.send(Action.create("action.scanner.close"));
    }

    @Override
    public void onDispatchAction(Action action) {
        // The base handling runs first, even with no view attached; the switch below is skipped
        // when the view is gone, so actions arriving then are dropped.
        super.onDispatchAction(action);
        if (!isViewAttached()) {
            return;
        }
        switch (action.getType()) {
            case "action.scanner.start":
                getView().setCameraState(1);
                break;
            case "action.scanner.pause":
                getView().setCameraState(2);
                break;
            case "action.notify.location.updated":
                // The action's object must be a Location here, or the cast throws.
                getView().setLocation((Location) action.getObject());
                break;
            default:
                break;
        }
    }
}
