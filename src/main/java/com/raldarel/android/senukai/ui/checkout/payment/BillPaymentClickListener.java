package com.raldarel.android.senukai.ui.checkout.payment;

import android.view.View;

/**
 * One listener class for three fragment click handlers. Type 0 and 1 select the first two, and any
 * other value falls through to onAdvanceClick.
 */
public final class BillPaymentClickListener implements View.OnClickListener {
    public final int type;
    public final BillPaymentFragment fragment;

    public BillPaymentClickListener(BillPaymentFragment billPaymentFragment, int type) {
        this.type = type;
        this.fragment = billPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                this.fragment.onPaymentMethodRowClick(view);
                return;
            }
            case 1: {
                this.fragment.onAddReceiverRowClick(view);
                return;
            }
        }
        this.fragment.onAdvanceClick(view);
    }
}
