/*
 * Bill payment checkout page contract, which also answers canContinue. The presenter sets the
 * payment method and bill receiver, lists receivers, and opens receiver creation or method
 * selection. It also enables advancing and can check or force scrolling to the bottom.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.ui.checkout.CheckoutFragmentState;

import java.util.List;

public interface BillPaymentView extends BaseMvpView, CheckoutFragmentState {

    boolean isAtBottom();

    void openNewBillReceiverCreation();

    void openPaymentMethodSelection();

    void refresh();

    void scrollToBottom();

    void setAdvanceEnabled(boolean enabled);

    void setBillReceiver(Address billingAddress, boolean animate);

    void setBillReceivers(List<Address> addresses);

    void setPaymentMethod(PaymentMethod paymentMethod);
}
