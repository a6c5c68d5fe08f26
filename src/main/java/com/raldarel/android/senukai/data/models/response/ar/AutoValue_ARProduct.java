/*
 * Concrete ARProduct that can cross a Parcel. writeToParcel writes the id as a long and then, for
 * each of the four strings in order, an int flag followed by the string when it is present.
 * CREATOR reads these values back in exactly that order, so the two methods must change together.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_ARProduct extends $AutoValue_ARProduct {

  public static final Parcelable.Creator<AutoValue_ARProduct> CREATOR = new Parcelable.Creator<AutoValue_ARProduct>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ARProduct createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, which keeps each readInt flag paired with
      // its following readString. A flag of 0 means a string follows, and any other value gives
      // null without reading further.
      return new AutoValue_ARProduct(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ARProduct[] newArray(int size) {
      return new AutoValue_ARProduct[size];
    }
  };

  public AutoValue_ARProduct(
      long id,
      @Nullable String name,
      @Nullable String photo,
      @Nullable String renderableUrl,
      @Nullable String updatedAt) {
    super(id, name, photo, renderableUrl, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // For name "Lamp" and photo null, this writes 0 then "Lamp", and then 1, so the reader
    // rebuilds name "Lamp" and photo null.
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getPhoto() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoto());
    }
    if (getRenderableUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getRenderableUrl());
    }
    if (getUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUpdatedAt());
    }
  }

  @Override
  public int describeContents() {
    // No special objects such as file descriptors are written, so the contents mask is 0.
    return 0;
  }
}
