/*
 * Keeps no state of its own: toggle reads the panel's current state from the view and asks the
 * view for the opposite.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Opens a closed help panel and closes an open one.
 */
public class OrderHelpPresenter extends BasePresenter<OrderHelpView> {

    public OrderHelpPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }

    public void toggle() {
        // With no view attached the call does nothing, so a toggle made while detached is lost.
        if (isViewAttached()) {
            getView().toggle(!getView().isOpen());
        }
    }
}
