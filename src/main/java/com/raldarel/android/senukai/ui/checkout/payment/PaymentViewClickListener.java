/*
 * Sends a click to one of three handlers chosen at construction: two actions on the bill payment
 * fragment, or the bank link row holder's own click handler. target is stored as Object, and type
 * decides which cast onClick makes.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.view.View;

public final class PaymentViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PaymentViewClickListener(BankLinkSelectionAdapter.SingleSelectViewHolder viewHolder) {
        // Type 2 is fixed here so that onClick falls through to the view holder cast, which
        // matches the stored target.
        this.type = 2;
        this.target = viewHolder;
    }

    /**
     * type must be 0 or 1. Any other value would cast the fragment to a view holder and throw.
     */
    public PaymentViewClickListener(BillPaymentFragment billPaymentFragment, int type) {
        this.type = type;
        this.target = billPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((BillPaymentFragment)this.target).onPaymentMethodEmptyClick(view);
                return;
            }
            case 1: {
                ((BillPaymentFragment)this.target).onAddReceiverButtonClick(view);
                return;
            }
        }
        ((BankLinkSelectionAdapter.SingleSelectViewHolder)this.target).onViewClicked(view);
    }
}
