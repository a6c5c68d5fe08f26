package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.TypeUtils;

import de.Action1;
import de.Func1;

/**
 * Binds a presenter and token to one token-based step. The type selects the handler in call.
 */
public final class CheckoutPresenterCallback implements TypeUtils.Func, Func1, Action1 {

    public final CheckoutPresenter presenter;
    public final String token;

    public CheckoutPresenterCallback(CheckoutPresenter checkoutPresenter, String token, int i) {
        this.type = i;

        this.presenter = checkoutPresenter;
        this.token = token;
    }

    @Override
    public Object apply(Object obj) {
        return CheckoutPresenter.requestWithToken(presenter, token, (MobileAPI) obj);
    }

    @Override
    public void call(Object obj) {
        // 0 takes an Order, 3 a Checkout, and 2 a Throwable as request error. Every other value,
        // including 1, is treated as a Throwable failure.
        switch (type) {
            case 0:
                CheckoutPresenter.onTokenOrderLoaded(presenter, token, (Order) obj);
                break;
            case 2:
                CheckoutPresenter.onTokenRequestError(presenter, token, (Throwable) obj);
                break;
            case 3:
                CheckoutPresenter.onTokenCheckoutLoaded(presenter, token, (Checkout) obj);
                break;
            default:
                CheckoutPresenter.onTokenRequestFailure(presenter, token, (Throwable) obj);
                break;
        }
    }

    public final int type;
}
