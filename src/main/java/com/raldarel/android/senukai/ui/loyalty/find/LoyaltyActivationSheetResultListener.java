/*
 * Serves the activation sheet presenter both as an RxJava action and as an ErrorMapper text
 * listener. Mapped error text goes to showActivationError whatever the kind, while stream values
 * go to the SMS success, none success or error handlers according to kind.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import rx.functions.Action1;

public final class LoyaltyActivationSheetResultListener implements Action1, ErrorMapper.TextErrorMapListener {

    public final int kind;
    public final LoyaltyActivationSheetPresenter presenter;

    public LoyaltyActivationSheetResultListener(LoyaltyActivationSheetPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // com.raldarel.android.senukai.services.error.ErrorMapper.TextErrorMapListener
    public void onError(String message) {
        presenter.showActivationError(message);
    }

    @Override
    public void call(Object obj) {
        // Kinds 0 and 1 expect a LoyaltyCard from SMS or "none" activation, and any other kind
        // expects a Throwable, so kind must match the stream this object subscribes to.
        switch (kind) {
            case 0:
                presenter.onActivateSmsSuccess((LoyaltyCard) obj);
                return;
            case 1:
                presenter.onActivateNoneSuccess((LoyaltyCard) obj);
                return;
            default:
                presenter.onActivateError((Throwable) obj);
                return;
        }
    }
}
