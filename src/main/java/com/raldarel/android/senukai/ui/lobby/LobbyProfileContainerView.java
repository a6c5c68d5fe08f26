/*
 * Lets the lobby's profile area switch between showing profile actions, login or consent.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface LobbyProfileContainerView extends BaseMvpView {

    void showProfileActions();

    void showLogin();

    void showConsent();
}
