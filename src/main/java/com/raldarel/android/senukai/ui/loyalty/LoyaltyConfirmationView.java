/*
 * Declares the screen actions the confirmation presenter drives: loading, messages, and navigation
 * to login, the card list or closing.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface LoyaltyConfirmationView extends BaseMvpView {

    void close();

    void openLogin();

    void openCardList();

    void showMessage(InfoState state);

    void showLoading();

}
