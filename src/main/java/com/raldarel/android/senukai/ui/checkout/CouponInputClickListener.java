/*
 * Routes clicks to a CouponInput: a listener built with type 0 submits the entered code, and one
 * built with any other type removes the applied code.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.view.View;

public final class CouponInputClickListener implements View.OnClickListener {

    public final CouponInput couponInput;

    public CouponInputClickListener(CouponInput couponInput, int type) {
        this.type = type;

        this.couponInput = couponInput;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                couponInput.submitCode();
                return;
            default:
                couponInput.removeCode();
                return;
        }
    }

    public final int type;
}
