/*
 * Help panel view that reports whether it is open and opens or closes on request.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface OrderHelpView extends BaseMvpView {

    boolean isOpen();

    void toggle(boolean open);
}
