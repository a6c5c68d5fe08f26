/*
 * Contract the delivery screen implements so the presenter can set, and read back, its
 * DeliveryInfoModel.
 */
package com.raldarel.android.senukai.ui.products.delivery;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface DeliveryInfoView extends BaseMvpView {
    DeliveryInfoModel getModel();

    void setModel(DeliveryInfoModel model);
}
