/*
 * Parcelable form of Resource: the id as a raw long, followed by the type as a flagged string.
 * CREATOR reads them back in the same order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Resource extends $AutoValue_Resource {

  public static final Parcelable.Creator<AutoValue_Resource> CREATOR = new Parcelable.Creator<AutoValue_Resource>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Resource createFromParcel(Parcel in) {
      return new AutoValue_Resource(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Resource[] newArray(int size) {
      return new AutoValue_Resource[size];
    }
  };

  public AutoValue_Resource(
      long id,
      @Nullable String type) {
    super(id, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // A flag of 1 alone marks a null type, and a flag of 0 is followed by the type string. For
    // example, id 3 with a type T writes 3L, 0, T.
    if (getType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getType());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
