/*
 * Passes each user action to the attached view and does nothing otherwise. init reads the cart
 * count from prefs.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Presenter of the screen that edits the options of one filter.
 */
public class FilterSelectionPresenter extends BasePresenter<FilterSelectionView> {

  public final Prefs prefs;

  public FilterSelectionPresenter(AnalyticsLogger analyticsLogger, Prefs prefs) {
    super(analyticsLogger);
    this.prefs = prefs;
  }

  public void init() {
    if (isViewAttached()) {
      getView().setCartCount(prefs.getCartProductCount());
    }
  }

  public void clear() {
    if (isViewAttached()) {
      getView().clear();
    }
  }

  /**
   * Building the result and closing the screen happen in the view's submit.
   */
  public void submit() {
    if (isViewAttached()) {
      getView().submit();
    }
  }

  public void onCartMenuClick() {
    if (isViewAttached()) {
      getView().openCart();
    }
  }
}
