/*
 * Parcels an OptionalService as id, optional name, price and ordered flag, and CREATOR reads these
 * back in the same sequence.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_OptionalService extends $AutoValue_OptionalService {

  public static final Parcelable.Creator<AutoValue_OptionalService> CREATOR = new Parcelable.Creator<AutoValue_OptionalService>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_OptionalService createFromParcel(Parcel in) {
      // Tracing id 5, a null name, price 2.5 and ordered true, the Parcel holds 5, 1, 2.5, 1. The
      // marker 1 makes the name null without reading a string, and the final 1 becomes true.
      return new AutoValue_OptionalService(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_OptionalService[] newArray(int size) {
      return new AutoValue_OptionalService[size];
    }
  };

  public AutoValue_OptionalService(
      long id,
      @Nullable String name,
      double price,
      boolean ordered) {
    super(id, name, price, ordered);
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
    dest.writeDouble(getPrice());
    // The flag is stored as an int, and only 1 reads back as true.
    dest.writeInt(isOrdered() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
