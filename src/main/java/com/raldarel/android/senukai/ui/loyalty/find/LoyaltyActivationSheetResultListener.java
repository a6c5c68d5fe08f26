package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.services.error.ErrorMapper;

public final class LoyaltyActivationSheetResultListener implements de.b_2, ErrorMapper.TextErrorMapListener {

    public final int kind;
    public final LoyaltyActivationSheetPresenter presenter;

    public LoyaltyActivationSheetResultListener(LoyaltyActivationSheetPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Ignores kind, so every instance shows the mapped text as an activation error.
     */
    @Override // com.raldarel.android.senukai.services.error.ErrorMapper.TextErrorMapListener
    public void onError(String str) {
        LoyaltyActivationSheetPresenter.invokeShowActivationError(presenter, str);
    }

    /**
     * Kind 0 expects a LoyaltyCard for SMS success and kind 1 one for "none" success. Any other
     * kind expects a Throwable.
     */
    @Override
    public void call(Object obj) {
        switch (kind) {
            case 0:
                LoyaltyActivationSheetPresenter.invokeOnActivateSmsSuccess(presenter, (LoyaltyCard) obj);
                return;
            case 1:
                LoyaltyActivationSheetPresenter.invokeOnActivateNoneSuccess(presenter, (LoyaltyCard) obj);
                return;
            default:
                LoyaltyActivationSheetPresenter.invokeOnActivateError(presenter, (Throwable) obj);
                return;
        }
    }
}
