/*
 * Checkout pages implement this so the flow can ask before advancing.
 */
package com.raldarel.android.senukai.ui.checkout;

/**
 * A checkout page that can tell whether the flow may move on to the next page.
 */
public interface CheckoutFragmentState {

    boolean canContinue();
}
