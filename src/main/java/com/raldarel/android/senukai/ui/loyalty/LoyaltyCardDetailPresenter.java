/*
 * Passes a loyalty card straight to the detail view, skipping null cards and doing nothing while
 * no view is attached.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class LoyaltyCardDetailPresenter extends BaseDispatchPresenter<LoyaltyCardDetailView>
{
	public LoyaltyCardDetailPresenter(AnalyticsLogger analytics, Dispatcher dispatcher)
	{
		super(analytics, dispatcher);
	}
	
	public void load(LoyaltyCard card)
	{
		// A missing card or a detached view leaves the screen unchanged instead of failing.
		if (card != null && isViewAttached())
		{
			getView().setLoyaltyCard(card);
		}
	}
}
