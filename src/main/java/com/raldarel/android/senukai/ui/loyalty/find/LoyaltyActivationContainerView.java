package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface LoyaltyActivationContainerView extends BaseMvpView {
    void close();

    /**
     * str2 names the channel. The container presenter passes "sms".
     */
    void openConfirmation(String str, String str2);
}
