/*
 * Routes a click to one of SummaryFragment's static entry points using an action code fixed at
 * construction: 0 toggles the rules, 1 edits payment, 2 edits shipping, and any other value
 * submits. The fragment attaches it to the rules checkbox, payment container, claimer container
 * and submit button with codes 0 to 3.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.view.View;

public final class SummaryClickListener implements View.OnClickListener {
  public final int action;
  public final SummaryFragment fragment;

  public SummaryClickListener(SummaryFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        SummaryFragment.onRulesToggleClick(fragment, v);
        break;
      case 1:
        SummaryFragment.onPaymentEditClick(fragment, v);
        break;
      case 2:
        SummaryFragment.onShippingEditClick(fragment, v);
        break;
      default:
        SummaryFragment.onSubmitClick(fragment, v);
        break;
    }
  }
}
