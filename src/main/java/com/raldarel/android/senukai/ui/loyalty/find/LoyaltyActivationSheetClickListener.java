/*
 * Forwards clicks on the activation sheet's buttons to its layout: kind 0 calls onEmailClick and
 * any other kind calls onNoneClick, so one listener class serves both buttons.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.view.View;

public final class LoyaltyActivationSheetClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Every click reaches this layout, and the clicked view is handed over unchanged.
     */
    public final LoyaltyActivationSheetLayout layout;

    public LoyaltyActivationSheetClickListener(LoyaltyActivationSheetLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                layout.onEmailClick(view);
                return;
            default:
                layout.onNoneClick(view);
                return;
        }
    }

}
