/*
 * The screen contract for editing one filter's options, returning it, opening the cart and showing
 * the cart count.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.filters.Filter;

public interface FilterSelectionView extends BaseMvpView {

  Filter getFilter();

  void setFilter(Filter filter);

  void clear();

  void submit();

  void openCart();

  void setCartCount(int itemCount);
}
