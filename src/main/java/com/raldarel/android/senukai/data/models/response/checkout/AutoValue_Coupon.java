/*
 * Parcels a Coupon as an optional code followed by the discount amount, and CREATOR rebuilds it by
 * reading the same values in the same order.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Coupon extends $AutoValue_Coupon {

  public static final Parcelable.Creator<AutoValue_Coupon> CREATOR = new Parcelable.Creator<AutoValue_Coupon>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Coupon createFromParcel(Parcel in) {
      return new AutoValue_Coupon(
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble());
    }

    @Override
    public AutoValue_Coupon[] newArray(int size) {
      return new AutoValue_Coupon[size];
    }
  };

  public AutoValue_Coupon(
      @Nullable String code,
      double discountAmount) {
    super(code, discountAmount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A marker int precedes the code: 1 means null and no string follows, while 0 means a string
    // follows. createFromParcel reads the marker first and reads the string only when it is 0.
    if (getCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCode());
    }
    dest.writeDouble(getDiscountAmount());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
