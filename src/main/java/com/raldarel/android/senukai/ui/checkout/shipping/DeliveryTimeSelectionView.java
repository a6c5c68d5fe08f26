/*
 * Delivery time list screen contract: the list comes with a selected id alongside, and the picked
 * time is returned as the screen's result.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;

import java.util.List;

public interface DeliveryTimeSelectionView extends BaseMvpView {

  void close();

  void setDeliveryTimes(List<DeliveryTime> deliveryTimes, long selectedId);

  void setResult(DeliveryTime deliveryTime);
}
