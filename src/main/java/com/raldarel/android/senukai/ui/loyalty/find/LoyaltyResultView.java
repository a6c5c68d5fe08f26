/*
 * Selection view for loyalty cards that can also receive the one card the user chose.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.selection.BaseSelectionView;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

public interface LoyaltyResultView
        extends BaseSelectionView<LoyaltyCard> {

    void setSelectedLoyaltyCard(LoyaltyCard item);
}
