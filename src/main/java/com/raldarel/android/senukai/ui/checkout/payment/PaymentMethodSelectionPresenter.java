/*
 * The dispatcher is taken only to pass it to the base class. Nothing in this class sends actions.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Hands the chosen payment method back as the screen's result and closes it.
 */
public class PaymentMethodSelectionPresenter extends BaseDispatchPresenter<PaymentMethodSelectionView> {

    public PaymentMethodSelectionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        if (isViewAttached()) {
            // The result must be set before close, or the caller sees no method. With no view
            // attached, the selection is lost.
            getView().setResult(paymentMethod);
            getView().close();
        }
    }
}
