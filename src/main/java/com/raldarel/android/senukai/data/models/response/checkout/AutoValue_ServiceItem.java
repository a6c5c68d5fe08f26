/*
 * Parcel support for ServiceItem: writeToParcel flattens name, price and imageUrl in a fixed
 * order, and CREATOR reads them back in that same order to rebuild an instance. Each nullable
 * string is preceded by an int flag, 0 when a string follows and 1 when it is null.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_ServiceItem extends $AutoValue_ServiceItem {

  public static final Parcelable.Creator<AutoValue_ServiceItem> CREATOR = new Parcelable.Creator<AutoValue_ServiceItem>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ServiceItem createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so the reads follow the write order; for
      // name "Drill", price 9.5 and no image the parcel holds 0, "Drill", 9.5, 1.
      return new AutoValue_ServiceItem(
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ServiceItem[] newArray(int size) {
      return new AutoValue_ServiceItem[size];
    }
  };

  public AutoValue_ServiceItem(
      @Nullable String name,
      double price,
      @Nullable String imageUrl) {
    super(name, price, imageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    dest.writeDouble(getPrice());
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
