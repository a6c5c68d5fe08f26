/*
 * Moves a list of loyalty cards and a total count through a Parcel; writeToParcel stores the list
 * first and the int second, and CREATOR reads them back in that same order.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_LoyaltyCards extends $AutoValue_LoyaltyCards {

  public static final Parcelable.Creator<AutoValue_LoyaltyCards> CREATOR = new Parcelable.Creator<AutoValue_LoyaltyCards>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_LoyaltyCards createFromParcel(Parcel in) {
      // readArrayList resolves the card elements with the LoyaltyCards class loader; the list has
      // to be read before the int because it was written first.
      return new AutoValue_LoyaltyCards(
          in.readArrayList(LoyaltyCards.class.getClassLoader()),
          in.readInt());
    }

    @Override
    public AutoValue_LoyaltyCards[] newArray(int size) {
      return new AutoValue_LoyaltyCards[size];
    }
  };

  public AutoValue_LoyaltyCards(
      List<LoyaltyCard> items,
      int total) {
    super(items, total);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getItems());
    dest.writeInt(getTotal());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
