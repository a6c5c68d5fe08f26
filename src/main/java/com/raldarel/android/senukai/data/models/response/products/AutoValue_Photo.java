/*
 * Makes Photo Parcelable by writing its single nullable url as a marker int, 0 followed by the
 * string or 1 alone.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Photo extends $AutoValue_Photo {

  public static final Parcelable.Creator<AutoValue_Photo> CREATOR = new Parcelable.Creator<AutoValue_Photo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Photo createFromParcel(Parcel in) {
      // Only a marker of 0 makes the reader take a string, so a Photo whose url was null, as from
      // Photo.empty(), comes back with a null url.
      return new AutoValue_Photo(
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Photo[] newArray(int size) {
      return new AutoValue_Photo[size];
    }
  };

  public AutoValue_Photo(
      @Nullable String url) {
    super(url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
