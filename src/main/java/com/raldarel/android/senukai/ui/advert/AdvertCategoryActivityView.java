/*
 * Department screen contract. The presenter reads the categories back from the view and asks it to
 * show the cart count, open the cart or search, and set the pages with a start position.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.List;

public interface AdvertCategoryActivityView extends BaseMvpView {

  List<AdvertCategory> getCategories();

  void openCart();

  void openSearch();

  void setCartItemCount(int itemsCount);

  void setData(List<AdvertCategory> advertCategories, int currentSelectedPosition);
}
