package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

public final class LoyaltyActivationSheetCallback implements de.b_2 {

    public final int kind;
    public final LoyaltyActivationSheetPresenter presenter;

    public LoyaltyActivationSheetCallback(LoyaltyActivationSheetPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Kinds 0 and 1 both expect a Throwable and report an activation error. Any other kind expects
     * a LoyaltyCard and reports email activation success.
     */
    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0:
                LoyaltyActivationSheetPresenter.invokeOnActivateError(presenter, (Throwable) obj);
                return;
            case 1:
                LoyaltyActivationSheetPresenter.invokeOnActivateError(presenter, (Throwable) obj);
                return;
            default:
                LoyaltyActivationSheetPresenter.invokeOnActivateEmailSuccess(presenter, (LoyaltyCard) obj);
                return;
        }
    }

}
