/*
 * Parcel support for City: writeToParcel writes the long id, then either a 0 flag and the name or
 * a 1 flag for no name, and CREATOR reads those values back in the same order.
 */
package com.raldarel.android.senukai.data.models.response.cities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_City extends $AutoValue_City {

  public static final Parcelable.Creator<AutoValue_City> CREATOR = new Parcelable.Creator<AutoValue_City>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_City createFromParcel(Parcel in) {
      // For id 7 with a null name the parcel holds 7 then 1, so readString is never reached.
      return new AutoValue_City(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_City[] newArray(int size) {
      return new AutoValue_City[size];
    }
  };

  public AutoValue_City(
      long id,
      @Nullable String name) {
    super(id, name);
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
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
