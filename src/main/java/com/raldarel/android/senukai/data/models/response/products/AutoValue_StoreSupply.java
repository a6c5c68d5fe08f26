/*
 * Makes StoreSupply Parcelable. The id is written as a long, name and formated address as
 * marker-prefixed strings (0 followed by the string, or 1 alone), the two coordinates as doubles,
 * and lowStock as an int. CREATOR reads them in the same order.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_StoreSupply extends $AutoValue_StoreSupply {

  public static final Parcelable.Creator<AutoValue_StoreSupply> CREATOR = new Parcelable.Creator<AutoValue_StoreSupply>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_StoreSupply createFromParcel(Parcel in) {
      // For id 7, name "A", no address, coordinates 54.6 and 25.3 and low stock, the parcel holds
      // 7, 0, "A", 1, 54.6, 25.3, 1, which reads back to the same values.
      return new AutoValue_StoreSupply(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readDouble(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_StoreSupply[] newArray(int size) {
      return new AutoValue_StoreSupply[size];
    }
  };

  public AutoValue_StoreSupply(
      long id,
      @Nullable String name,
      @Nullable String formatedAddress,
      double latitude,
      double longitude,
      boolean lowStock) {
    super(id, name, formatedAddress, latitude, longitude, lowStock);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getFormatedAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getFormatedAddress());
    }
    dest.writeDouble(getLatitude());
    dest.writeDouble(getLongitude());
    // lowStock is stored as 1 or 0, and the reader accepts only exactly 1 as true.
    dest.writeInt(isLowStock() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
