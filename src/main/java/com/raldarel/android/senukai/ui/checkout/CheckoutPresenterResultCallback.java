/*
 * Binds a CheckoutPresenter to a type code so that one class serves as both request factory and
 * result handler in the checkout flows. apply turns a MobileAPI into the checkout load request for
 * type 0 or the submit request for any other type. call hands an error, a removal response, an
 * order or a checkout to the matching presenter method.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.TypeUtils;

import rx.functions.Action1;

import retrofit2.Response;

public final class CheckoutPresenterResultCallback implements Action1, TypeUtils.Func {

    public final CheckoutPresenter presenter;

    public CheckoutPresenterResultCallback(CheckoutPresenter checkoutPresenter, int type) {
        this.type = type;

        switch (type) {
            default:
                this.presenter = checkoutPresenter;
                break;
        }
    }

    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return presenter.requestCheckout((MobileAPI) obj);
            default:
                return presenter.requestSubmitCheckout((MobileAPI) obj);
        }
    }

    @Override
    public void call(Object obj) {
        // Types 1, 2, 4 and 5 each have a handler; 0, 3 and any other value fall through to
        // handleSubmitError, so their argument must be a Throwable.
        switch (type) {
            case 1:
                presenter.handleUpdateError((Throwable) obj);
                return;
            case 2:
                presenter.onServiceRemoved((Response) obj);
                return;
            case 4:
                presenter.handleSubmitSuccess((Order) obj);
                return;
            case 5:
                presenter.onToggleServiceSuccess((Checkout) obj);
                return;
            default:
                presenter.handleSubmitError((Throwable) obj);
                break;
        }
    }

    public final int type;
}
