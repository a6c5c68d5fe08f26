/*
 * Callbacks the lobby profile presenter uses to open each profile screen and to show or hide the
 * loading dialog.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * View of the lobby profile fragment.
 */
public interface LobbyProfileView extends BaseMvpView {

    void openLoyalty();

    void openOrders();

    void openProfile();

    void openSmartCard();

    void openWishLists();

    void showLoading(boolean loading);
}
