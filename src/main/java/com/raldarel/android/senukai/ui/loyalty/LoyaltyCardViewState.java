package com.raldarel.android.senukai.ui.loyalty;

import android.os.Parcel;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

/**
 * View state whose card data can be written to and restored from a Parcel.
 */
public class LoyaltyCardViewState extends ParcelableDataLciViewState<LoyaltyCard, LoyaltyCardView> {
  public LoyaltyCardViewState() {
  }

  /**
   * Restores a view state saved earlier.
   */
  public LoyaltyCardViewState(Parcel in) {
    super(in);
  }
}
