/*
 * Once a pick-up point is chosen, select passes it to the attached view as the result and then
 * asks the view to close; with no view attached the choice is dropped.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Hands the chosen store back as the screen's result and closes it.
 */
public class PickUpPointSelectionPresenter extends BasePresenter<PickUpPointSelectionView> {

    public PickUpPointSelectionPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }

    public void select(PickUpPoint point) {
        if (isViewAttached()) {
            getView().setResult(point);
            getView().close();
        }
    }
}
