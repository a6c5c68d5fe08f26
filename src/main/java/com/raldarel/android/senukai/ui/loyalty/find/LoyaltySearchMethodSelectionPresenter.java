/*
 * Turns a row selection into a dispatcher action. When an item becomes selected while the view is
 * attached, its id is sent as "action.loyalty.search.type"; a deselection, or a selection made
 * with no view attached, sends nothing.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionView;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltySearchMethod;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class LoyaltySearchMethodSelectionPresenter
        extends BaseSelectionPresenter<BaseSelectionView<LoyaltySearchMethod>, LoyaltySearchMethod> {

    public LoyaltySearchMethodSelectionPresenter(AnalyticsLogger analyticsLogger,
                                                 Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    @Override
    public void select(LoyaltySearchMethod item, boolean selected) {
        if (isViewAttached() && selected) {
            dispatcher.send(Action.create("action.loyalty.search.type", item.getId()));
        }
    }

}
