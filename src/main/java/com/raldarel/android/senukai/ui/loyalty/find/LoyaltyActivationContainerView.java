package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface LoyaltyActivationContainerView extends BaseMvpView {
    void close();

    /**
     * type names the channel. The container presenter passes "sms".
     */
    void openConfirmation(String token, String type);
}
