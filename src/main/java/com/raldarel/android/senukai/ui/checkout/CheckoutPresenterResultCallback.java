package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.TypeUtils;

import de.Action1;
import de.Func1;

import retrofit2.Response;

/**
 * Checkout presenter callback. The type decides both the request built in apply and the handler
 * run in call.
 */
public final class CheckoutPresenterResultCallback implements Func1, Action1, TypeUtils.Func {

    public final CheckoutPresenter presenter;

    public CheckoutPresenterResultCallback(CheckoutPresenter checkoutPresenter, int i) {
        this.type = i;

        switch (type) {
            default:
                this.presenter = checkoutPresenter;
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // 0 requests the checkout. Every other value requests an order update.
        switch (this.type) {
            case 0:
                return CheckoutPresenter.requestCheckout(presenter, (MobileAPI) obj);
            default:
                return CheckoutPresenter.requestOrderUpdate(presenter, (MobileAPI) obj);
        }
    }

    @Override
    public void call(Object obj) {
        // 1 is a request error, 2 a retrofit Response, 4 an Order, 5 a Checkout. Any other value,
        // such as 0 or 3, is a checkout error and needs a Throwable.
        switch (type) {
            case 1:
                CheckoutPresenter.onRequestError(presenter, (Throwable) obj);
                return;
            case 2:
                CheckoutPresenter.onResponseReceived(presenter, (Response) obj);
                return;
            case 4:
                CheckoutPresenter.onOrderReceived(presenter, (Order) obj);
                return;
            case 5:
                CheckoutPresenter.onCheckoutReceived(presenter, (Checkout) obj);
                return;
            default:
                CheckoutPresenter.onCheckoutError(presenter, (Throwable) obj);
                break;
        }
    }

    public final int type;
}
