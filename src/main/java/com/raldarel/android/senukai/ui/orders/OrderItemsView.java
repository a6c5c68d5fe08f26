package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.util.List;

/**
 * View showing the cart items of an order, replaced as a whole by each setItems call.
 */
public interface OrderItemsView extends BaseMvpView {

    void setItems(List<CartItem> items);
}
