/*
 * Reacts to the shipping method list by sending checkout actions through the shared dispatcher
 * rather than calling the checkout directly; whoever listens for these action types does the work.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionView;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * First checkout page. A method the user picks is sent to the checkout, which then moves on.
 */
public class ShippingMethodSelectionPresenter
    extends BaseSelectionPresenter<BaseSelectionView<ShippingMethod>, ShippingMethod> {

  public ShippingMethodSelectionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    super(analyticsLogger, dispatcher);
  }

  /**
   * Asks the checkout to bring the step indicator in line with this page.
   */
  public void update() {
    // No payload is attached; the action type alone is the request.
    dispatcher.send(Action.create("action.checkout.update.page"));
  }

  /**
   * Only a choice made by the user is sent; a restored selection changes nothing.
   */
  @Override public void select(ShippingMethod method, boolean userAction) {
    if (userAction && method != null) {
      // Only the method's id is sent as the payload, not the method object; a null method sends
      // nothing even for a user action.
      dispatcher.send(Action.create("action.checkout.update.shipping.method", method.getId()));
    }
  }
}
