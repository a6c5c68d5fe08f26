/*
 * Item list screen contract taking cart items and service items as separate lists, and a price as
 * a boxed Double, which may be null.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;

import java.util.List;

public interface ItemListView extends BaseMvpView {

  void setItems(List<CartItem> items, List<ServiceItem> services);

  void setPrice(Double price);
}
