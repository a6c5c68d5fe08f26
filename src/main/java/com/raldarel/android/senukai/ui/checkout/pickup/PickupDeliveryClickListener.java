/*
 * Sends a click to one of three fragment handlers, picked by a fixed index passed to the
 * constructor; the fragment binds indexes 0, 1 and 2 to its pick-up point container, its empty
 * claimer row and its advance button.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import android.view.View;

// Index 0: pick-up point container, 1: empty claimer selection, any other: advance button.
public final class PickupDeliveryClickListener implements View.OnClickListener {
  public final int index;
  public final PickupDeliveryFragment fragment;

  public PickupDeliveryClickListener(PickupDeliveryFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0:
        this.fragment.onPickUpContainerClick(v);
        return;
      case 1:
        this.fragment.onAddAddressEmptyClick(v);
        return;
      default:
        this.fragment.onAdvanceClick(v);
        return;
    }
  }
}
