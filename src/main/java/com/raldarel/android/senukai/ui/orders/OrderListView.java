/*
 * View of the orders list. It shows OrdersPresentationModel through BaseMvpLciView and opens one
 * chosen order.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;
import com.raldarel.android.senukai.data.models.response.order.Order;

public interface OrderListView extends BaseMvpLciView<OrdersPresentationModel> {

    void openOrder(Order order);
}
