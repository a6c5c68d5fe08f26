/*
 * Adapts CheckoutPresenter's coupon and submit handlers to the TypeUtils.Func and RxJava Action1
 * shapes, binding a coupon token alongside the presenter. apply turns a MobileAPI into the
 * add-coupon request whatever the type, while call routes its argument to a handler picked by the
 * type code.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.TypeUtils;

import rx.functions.Action1;

public final class CheckoutPresenterCallback implements TypeUtils.Func, Action1 {

    public final CheckoutPresenter presenter;
    public final String token;

    public CheckoutPresenterCallback(CheckoutPresenter checkoutPresenter, String token, int type) {
        this.type = type;

        this.presenter = checkoutPresenter;
        this.token = token;
    }

    public Object apply(Object obj) {
        return presenter.requestAddCoupon(token, (MobileAPI) obj);
    }

    @Override
    public void call(Object obj) {
        // Types 0, 2 and 3 have their own handlers; every other value, 1 included, is treated as a
        // remove-coupon failure and expects a Throwable.
        switch (type) {
            case 0:
                presenter.handleSubmitSuccess((Order) obj);
                break;
            case 2:
                presenter.onAddCouponError(token, (Throwable) obj);
                break;
            case 3:
                presenter.onRemoveCouponSuccess(token, (Checkout) obj);
                break;
            default:
                presenter.onRemoveCouponError(token, (Throwable) obj);
                break;
        }
    }

    public final int type;
}
