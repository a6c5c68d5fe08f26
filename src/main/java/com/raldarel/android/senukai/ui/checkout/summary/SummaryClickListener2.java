/*
 * Forwards clicks on the checkout summary screen to one of four static SummaryFragment handlers,
 * picked by the type the caller passes in.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.view.View;

public final class SummaryClickListener2 implements View.OnClickListener {
    public final int type;
    public final SummaryFragment fragment;

    public SummaryClickListener2(SummaryFragment summaryFragment, int type) {
        this.type = type;
        this.fragment = summaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 goes to the items handler, 1 to payment and 2 to shipping. Every other value,
        // negatives included, falls through to the rules handler.
        switch (this.type) {
            case 0:
                SummaryFragment.onItemsClick(this.fragment, view);
                return;
            case 1:
                SummaryFragment.onPaymentTapped(this.fragment, view);
                return;
            case 2:
                SummaryFragment.onShippingTapped(this.fragment, view);
                return;
            default:
                SummaryFragment.onRulesClick(this.fragment, view);
                return;
        }
    }
}
