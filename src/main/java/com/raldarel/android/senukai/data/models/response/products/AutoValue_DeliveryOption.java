/*
 * Makes DeliveryOption Parcelable by writing imageUrl, identifier, price and period in that fixed
 * order. CREATOR must read them back in the same order.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_DeliveryOption extends $AutoValue_DeliveryOption {

  public static final Parcelable.Creator<AutoValue_DeliveryOption> CREATOR = new Parcelable.Creator<AutoValue_DeliveryOption>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_DeliveryOption createFromParcel(Parcel in) {
      // Only period is nullable, so only period is preceded by a marker int. A marker of 0 means a
      // string follows, and a marker of 1 means null with nothing after it. Without that marker
      // the reader would misread the stream when period is absent.
      return new AutoValue_DeliveryOption(
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_DeliveryOption[] newArray(int size) {
      return new AutoValue_DeliveryOption[size];
    }
  };

  public AutoValue_DeliveryOption(
      String imageUrl,
      String identifier,
      double price,
      @Nullable String period) {
    super(imageUrl, identifier, price, period);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getImageUrl());
    dest.writeString(getIdentifier());
    dest.writeDouble(getPrice());
    // This must stay mirrored in createFromParcel: writing 1 for null matches the reader's check
    // that the marker equals 0.
    if (getPeriod() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPeriod());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
