/*
 * Passes a list of cart items straight to the view. The presenter keeps no copy, so load must be
 * called again after the view is re-attached.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.List;

/**
 * Shows the items an order was placed with; they come from the screen's arguments.
 */
public class OrderItemsPresenter extends BasePresenter<OrderItemsView> {

    public OrderItemsPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }

    public void load(List<CartItem> items) {
        // Items given while no view is attached are dropped, not queued; a null list is passed on
        // unchanged.
        if (isViewAttached()) {
            getView().setItems(items);
        }
    }
}
