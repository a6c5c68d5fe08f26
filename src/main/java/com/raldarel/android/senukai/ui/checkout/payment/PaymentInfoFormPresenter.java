/*
 * Turns payment form events into dispatcher actions for the checkout: update sends a page-refresh
 * action, and the billing address and payment method changes each send their id first and then
 * that refresh.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class PaymentInfoFormPresenter extends BaseFormPresenter {

    public PaymentInfoFormPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void update() {
        dispatcher.send(Action.create("action.checkout.update.page"));
    }

    public void updateBillingAddress(@NonNull Address address) {
        // The id travels as a boxed Long payload; the refresh follows so the page reflects the new
        // address.
        dispatcher.send(Action.create("action.checkout.update.billing.address",
                Long.valueOf(address.getId())));
        update();
    }

    public void updatePaymentMethod(@NonNull PaymentMethod paymentMethod) {
        // The no-advance action carries the method id; update() then refreshes the page.
        dispatcher.send(Action.create("action.checkout.update.payment.method.no.advance",
                Long.valueOf(paymentMethod.getId())));
        update();
    }
}
