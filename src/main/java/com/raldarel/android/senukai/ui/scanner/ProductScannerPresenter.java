/*
 * Drives the product scanner screen by reacting to scanner actions on the shared Dispatcher and
 * sending start and pause actions back through it. A decoded product pauses scanning and is shown
 * on the view, and closing that product starts the scanner again, so one product is on screen at a
 * time. A lookup error is shown as a formatted message. Each view call is skipped while no view is
 * attached.
 */
package com.raldarel.android.senukai.ui.scanner;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ee.krauta.android.app.R;

public class ProductScannerPresenter extends LocationPresenter<ProductScannerView> {

    public ProductScannerPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
        super(logger, dispatcher);
    }

    @Nullable @Override public String getScreenName() {
        return "Barcode scanner";
    }

    /**
     * Calls the superclass first so its location handling still sees every action. Payloads are
     * cast by action type: the error action must carry a String and the barcode action a
     * ScannerProduct, or a ClassCastException is thrown. Unknown types are ignored.
     */
    @Override public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.scanner.close":
                close();
                break;
            case "action.scanner.close.product":
                startScanner();
                break;
            case "action.scanner.barcode.error":
                handleScannerError((String) action.getObject());
                break;
            case "action.scanner.barcode":
                handleScannerResponse((ScannerProduct) action.getObject());
                break;
            default:
                break;
        }
    }

    public void startScanner() {
        dispatcher.send(Action.create("action.scanner.start"));
    }

    public void stopScanner() {
        dispatcher.send(Action.create("action.scanner.pause"));
    }

    private void close() {
        if (isViewAttached()) {
            getView().close();
        }
    }

    /**
     * Pauses the scanner before showing the product so no further barcode replaces it. It is
     * synchronized on this presenter together with handleScannerError, so the two never interleave
     * their view updates.
     */
    private synchronized void handleScannerResponse(ScannerProduct product) {
        stopScanner();
        if (isViewAttached()) {
            getView().dismissError();
            getView().setProduct(product);
        }
    }

    /**
     * The message is built through a format string from two parts: the not-found text first, then
     * the error.
     */
    private synchronized void handleScannerError(String error) {
        if (isViewAttached()) {
            getView().showError(ResourceUtils.getString(getContext(), R.string.format_text_colon_text, ResourceUtils
                    .getString(getContext(), R.string.scan_barcode_not_found), error));
        }
    }

    public void onShortcutLaunch() {
        analyticsLogger.logShortcutLaunch("scan");
    }

    public boolean onMenuItemSelected(int itemId) {
        if (itemId == R.id.action_flash) {
            if (isViewAttached()) {
                getView().toggleFlash();
            }
            // Returns true even with no view attached, so the flash item counts as handled either
            // way.
            return true;
        }
        return false;
    }
}
