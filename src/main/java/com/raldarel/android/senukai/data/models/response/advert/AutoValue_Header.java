/*
 * Parcelable form of Header. Its four nullable strings (name, image URL, icon URL and color) are
 * each written as an int flag: 0 followed by the string when present, or just 1 when null. CREATOR
 * reads them back in the same order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Header extends $AutoValue_Header {

  public static final Parcelable.Creator<AutoValue_Header> CREATOR = new Parcelable.Creator<AutoValue_Header>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Header createFromParcel(Parcel in) {
      // Arguments must keep the write order; reading the image URL before the name, for instance,
      // would silently swap the two values because both are strings.
      return new AutoValue_Header(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Header[] newArray(int size) {
      return new AutoValue_Header[size];
    }
  };

  public AutoValue_Header(
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String iconUrl,
      @Nullable String color) {
    super(name, imageUrl, iconUrl, color);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
    if (getIconUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getIconUrl());
    }
    // Color is written last; with all four values null the parcel holds just four ints of 1.
    if (getColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getColor());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
