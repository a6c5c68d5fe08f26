/*
 * View state for the loyalty card screen that can be written to a Parcel, so it can be saved with
 * the activity. The no-argument constructor makes a fresh state, while CREATOR rebuilds one from a
 * saved Parcel through the Parcel constructor, which leaves the reading to the parent class.
 */
package com.raldarel.android.senukai.ui.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

public class LoyaltyCardViewState extends ParcelableDataLciViewState<LoyaltyCard, LoyaltyCardView> {
  public static final Parcelable.Creator<LoyaltyCardViewState> CREATOR =
      new Parcelable.Creator<LoyaltyCardViewState>() {
        @Override
        public LoyaltyCardViewState createFromParcel(Parcel source) {
          return new LoyaltyCardViewState(source);
        }

        @Override
        public LoyaltyCardViewState[] newArray(int size) {
          return new LoyaltyCardViewState[size];
        }
      };

  public LoyaltyCardViewState() {
  }

  public LoyaltyCardViewState(Parcel in) {
    super(in);
  }
}
