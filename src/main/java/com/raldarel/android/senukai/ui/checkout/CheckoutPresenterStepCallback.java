/*
 * Dispatches checkout step results to a CheckoutPresenter according to a fixed type code. apply,
 * which Action1 does not declare, builds the initiate-checkout request for type 4 and the plain
 * checkout request for every other type. call passes on a loaded Checkout, an Order for start
 * tracking, or a Checkout whose service changed.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Action1;

public final class CheckoutPresenterStepCallback implements Action1 {

    public final CheckoutPresenter presenter;

    public CheckoutPresenterStepCallback(CheckoutPresenter checkoutPresenter, int type) {
        this.type = type;

        this.presenter = checkoutPresenter;
    }

    public Object apply(Object obj) {
        switch (this.type) {
            case 4:
                return presenter.requestInitiateCheckout((MobileAPI) obj);
            default:
                return presenter.requestCheckout((MobileAPI) obj);
        }
    }

    @Override
    public void call(Object obj) {
        // Type 0 forwards the checkout with false as onNext's second argument, and type 1 tracks
        // the start of checkout from an Order. Type 2 and every other value report a toggled
        // service.
        switch (this.type) {
            case 0:
                presenter.onNext((Checkout) obj, false);
                return;
            case 1:
                presenter.trackCheckoutStart((Order) obj);
                return;
            case 2:
                presenter.onToggleServiceSuccess((Checkout) obj);
                return;
            default:
                presenter.onToggleServiceSuccess((Checkout) obj);
                return;
        }
    }

    public final int type;
}
