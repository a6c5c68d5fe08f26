/*
 * View side of a payment method picker, built on BaseMvpView: it is handed the methods to show,
 * gets the chosen method as its result, and can be closed.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;

import java.util.List;

public interface PaymentMethodSelectionView extends BaseMvpView {

    void close();

    void setPaymentMethods(List<PaymentMethod> paymentMethods);

    void setResult(PaymentMethod paymentMethod);
}
