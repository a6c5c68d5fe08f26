/*
 * The contract for the screen that edits every filter of an operation: reading and replacing the
 * operation and its filters, clearing, submitting and the cart.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;

public interface FilterView extends BaseMvpView {

  void clear();

  Filters getFilters();

  Operation getOperation();

  void openCart();

  void setCartCount(int itemCount);

  void setFilters(Filters filters);

  void setOperation(Operation operation);

  void submit();
}
