/*
 * Concrete Text that can travel through an Android Parcel. Each field is written in the order
 * resolver, title, url, either as flag 0 followed by the string, or as flag 1 alone for null.
 * CREATOR reads the fields back in that same order.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Text extends $AutoValue_Text {

  public static final Parcelable.Creator<AutoValue_Text> CREATOR = new Parcelable.Creator<AutoValue_Text>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Text createFromParcel(Parcel in) {
      // Example: resolver "a", title null, url "b" is written as 0,"a",1,0,"b". Reading takes the
      // flag first and takes the string only when the flag is 0.
      return new AutoValue_Text(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Text[] newArray(int size) {
      return new AutoValue_Text[size];
    }
  };

  public AutoValue_Text(
      @Nullable String resolver,
      @Nullable String title,
      @Nullable String url) {
    super(resolver, title, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order of these three blocks must match the argument order in createFromParcel, because
    // the parcel has no field names.
    if (getResolver() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getResolver());
    }
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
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
