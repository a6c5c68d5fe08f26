/*
 * Ties a CheckoutPresenter to one OptionalService so the add and remove service flows can share a
 * single callback type. apply passes the MobileAPI to the add request for type 0 and to the remove
 * request for any other type. call reports a Throwable as a removal error for type 1, or as a
 * general toggle error for any other type.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Action1;

public final class OptionalServiceCallback implements Action1 {

    public final CheckoutPresenter presenter;
    public final OptionalService optionalService;

    public OptionalServiceCallback(CheckoutPresenter checkoutPresenter, OptionalService optionalService, int type) {
        this.type = type;

        this.presenter = checkoutPresenter;
        this.optionalService = optionalService;
    }

    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return presenter.requestAddService(optionalService, (MobileAPI) obj);
            default:
                return presenter.requestRemoveService(optionalService, (MobileAPI) obj);
        }
    }

    @Override
    public void call(Object obj) {
        switch (this.type) {
            case 1:
                presenter.onRemoveServiceError(optionalService, (Throwable) obj);
                break;
            default:
                presenter.onToggleServiceError(optionalService, (Throwable) obj);
                break;
        }
    }

    public final int type;
}
