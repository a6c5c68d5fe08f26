/*
 * Screen contract for the loyalty card screen: besides the calls inherited for LoyaltyCard data,
 * the presenter can open the activation or find screens and toggle a progress indicator.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

public interface LoyaltyCardView extends BaseMvpLciView<LoyaltyCard>
{
	void openActivation(String type);
	
	void openFindActivity();
	
	void showProgress(boolean value);
}
