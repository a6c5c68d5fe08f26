/*
 * Order confirmation screen contract, which shows and dismisses a rating dialog.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface ConfirmationView extends BaseMvpView {

    void dismissRatingDialog();

    void showRatingDialog();
}
