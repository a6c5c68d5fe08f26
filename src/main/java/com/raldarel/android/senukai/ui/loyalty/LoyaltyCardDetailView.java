/*
 * View contract that the detail presenter uses to fill the screen from one non-null card.
 */
package com.raldarel.android.senukai.ui.loyalty;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

public interface LoyaltyCardDetailView extends BaseMvpView
{
	void setLoyaltyCard(@NonNull LoyaltyCard card);
}
