/*
 * Parcelable form of Tag. Its single nullable name is written as an int flag followed by the
 * string when present, and CREATOR reads it back.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Tag extends $AutoValue_Tag {

  public static final Parcelable.Creator<AutoValue_Tag> CREATOR = new Parcelable.Creator<AutoValue_Tag>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Tag createFromParcel(Parcel in) {
      return new AutoValue_Tag(
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Tag[] newArray(int size) {
      return new AutoValue_Tag[size];
    }
  };

  public AutoValue_Tag(
      @Nullable String name) {
    super(name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null name writes just 1; a name "New" writes 0 and then "New".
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
