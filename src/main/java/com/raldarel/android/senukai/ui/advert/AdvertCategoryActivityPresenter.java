/*
 * Presenter of the department screen. On load it pushes the stored cart count to the view. On each
 * page change it reads the categories back from the view and uses the shown one to name the
 * analytics screen. Every call does nothing while no view is attached.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;

import java.util.List;

/**
 * Tracks the shown department page and opens the cart and search from the department screen.
 */
public class AdvertCategoryActivityPresenter extends BasePresenter<AdvertCategoryActivityView> {

  public final Prefs prefs;

  public AdvertCategoryActivityPresenter(AnalyticsLogger analyticsLogger, Prefs prefs) {
    super(analyticsLogger);
    this.prefs = prefs;
  }

  @Override public void onViewLoaded() {
    if (isViewAttached()) {
      // The count is read from Prefs once per onViewLoaded, so a later cart change shows only on
      // the next load.
      getView().setCartItemCount(prefs.getCartProductCount());
    }
  }

  public void onPageChange(int position) {
    if (isViewAttached()) {
      List<AdvertCategory> categories = getView().getCategories();
      // A null list, an out-of-range position or a null entry logs nothing, so a page change fired
      // before the pages are set is ignored. For position 2 of five categories, the tracked name
      // joins "Department" with the third category's name through AnalyticsUtils.concatValue.
      if (categories != null && position >= 0 && position < categories.size()
          && categories.get(position) != null) {
        trackScreenName(AnalyticsUtils.concatValue("Department", categories.get(position).getName()));
      }
    }
  }

  public void onCartClick() {
    if (isViewAttached()) {
      getView().openCart();
    }
  }

  public void onSearchClick() {
    if (isViewAttached()) {
      getView().openSearch();
    }
  }
}
