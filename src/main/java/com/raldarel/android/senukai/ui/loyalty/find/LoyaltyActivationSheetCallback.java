/*
 * Passes each RxJava value to the activation sheet presenter. The kind set at construction decides
 * whether the value is treated as a failure or as a card from email activation.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import rx.functions.Action1;

public final class LoyaltyActivationSheetCallback implements Action1 {

    public final int kind;
    public final LoyaltyActivationSheetPresenter presenter;

    public LoyaltyActivationSheetCallback(LoyaltyActivationSheetPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        // Kinds 0 and 1 both cast the value to Throwable and report an activation error. Any other
        // kind, such as 2, must receive a LoyaltyCard.
        switch (kind) {
            case 0:
                presenter.onActivateError((Throwable) obj);
                return;
            case 1:
                presenter.onActivateError((Throwable) obj);
                return;
            default:
                presenter.onActivateEmailSuccess((LoyaltyCard) obj);
                return;
        }
    }

}
