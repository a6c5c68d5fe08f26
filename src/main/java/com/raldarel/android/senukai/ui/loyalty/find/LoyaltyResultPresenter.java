/*
 * Reacts to a row choice in the loyalty result list by forwarding the chosen card to the view.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class LoyaltyResultPresenter
        extends BaseSelectionPresenter<LoyaltyResultView, LoyaltyCard> {


    public LoyaltyResultPresenter(AnalyticsLogger logger,
                                  Dispatcher dispatcher) {
        super(logger, dispatcher);
    }

    /**
     * The checked flag is ignored; a null item or a detached view does nothing.
     */
    @Override
    public void select(LoyaltyCard item, boolean checked) {
        if (isViewAttached() && item!= null) {
            getView().setSelectedLoyaltyCard(item);
        }
    }

}
