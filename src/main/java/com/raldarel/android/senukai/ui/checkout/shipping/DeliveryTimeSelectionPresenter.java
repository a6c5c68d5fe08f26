/*
 * When a delivery time is picked, select records it on the attached view as the result and only
 * then closes the view; without an attached view nothing happens.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Hands the chosen delivery time back as the screen's result and closes it.
 */
public class DeliveryTimeSelectionPresenter extends BasePresenter<DeliveryTimeSelectionView> {

  public DeliveryTimeSelectionPresenter(AnalyticsLogger analyticsLogger) {
    super(analyticsLogger);
  }

  public void select(DeliveryTime deliveryTime) {
    if (isViewAttached()) {
      getView().setResult(deliveryTime);
      getView().close();
    }
  }
}
