/*
 * Sends a click to one of two fragment handlers, picked by the fixed index passed to the
 * constructor, so one class can serve both the empty pick-up point row and the new-claimer button.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import android.view.View;

// Index 0: empty pick-up point selection, any other: new claimer button.
public final class ClaimerOrPickupClickListener implements View.OnClickListener {
  public final int index;
  public final PickupDeliveryFragment fragment;

  public ClaimerOrPickupClickListener(PickupDeliveryFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0:
        this.fragment.onPickUpEmptyClick(v);
        return;
      default:
        this.fragment.onClaimerNewButtonClick(v);
        return;
    }
  }
}
