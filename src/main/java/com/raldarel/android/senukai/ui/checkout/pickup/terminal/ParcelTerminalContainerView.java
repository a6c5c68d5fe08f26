/*
 * Screen hosting parcel terminal selection, which shows or hides a progress indicator.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface ParcelTerminalContainerView extends BaseMvpView {

    void showProgress(boolean show);
}
