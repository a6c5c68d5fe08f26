/*
 * Declares what an activation screen offers its presenter: showing SMS or email activation,
 * enabling confirmation, and closing.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface LoyaltyActivationView extends BaseMvpView {

    void showActivationSms();

    void showActivationEmail();

    void setConfirmEnabled(boolean enabled);

    void close();
}
