/*
 * Turns the variant and delivery options it receives into a DeliveryInfoModel and hands it to the
 * attached view. It keeps no state of its own beyond what BasePresenter holds.
 */
package com.raldarel.android.senukai.ui.products.delivery;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.List;

public class DeliveryInfoPresenter extends BasePresenter<DeliveryInfoView> {

    public DeliveryInfoPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }

    public void load(Variant variant, List<DeliveryOption> deliveryOptions) {
        // Calls made while no view is attached are dropped, not queued.
        if (!isViewAttached()) {
            return;
        }

        getView().setModel(new DeliveryInfoModel(variant, deliveryOptions));
    }
}
