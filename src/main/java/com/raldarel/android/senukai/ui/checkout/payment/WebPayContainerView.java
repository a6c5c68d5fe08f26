/*
 * Container screen that shows or hides the payment page's progress bar.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface WebPayContainerView extends BaseMvpView {

    void toggleProgress(boolean visible);
}
