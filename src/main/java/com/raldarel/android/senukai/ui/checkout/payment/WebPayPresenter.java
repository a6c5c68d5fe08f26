/*
 * Sits between a web view and a container. The web view is told which URL to load and has its URLs
 * passed to parseResponse. The container is reached only through the dispatcher.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.app.Activity;
import android.net.Uri;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Drives the payment web page. Page loads show the container's progress bar; the page's way back
 * into the app ends the screen, and a link for another app is handed to that app.
 */
public class WebPayPresenter extends BaseDispatchPresenter<WebPayView> {

    /**
     * Scheme of the link the payment pages open to hand control back to the app.
     */
    private static final String APP_SCHEME = "krauta";

    public WebPayPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void load(String url) {
        if (isViewAttached()) {
            getView().loadUrl(url);
        }
    }

    public void toggleProgress(boolean show) {
        // Does not touch the view, so it runs even when no view is attached. The action carries
        // the show flag as its payload for whoever handles "action.web.progress".
        dispatcher.send(Action.create("action.web.progress", show));
    }

    /**
     * The app's own link closes the screen; any other non-web link belongs to the wallet app.
     */
    public void parseResponse(String url) {
        if (!isViewAttached() || url == null) {
            return;
        }
        // Scheme comparison ignores case. A URL with no scheme gives null and falls through both
        // branches. So do http and https links, which cause no call here.
        String scheme = Uri.parse(url).getScheme();
        if (APP_SCHEME.equalsIgnoreCase(scheme)) {
            getView().setResult(Activity.RESULT_OK);
            getView().close();
        } else if (scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            getView().openMOQ(url);
        }
    }
}
