/*
 * Makes SearchControl Parcelable. writeToParcel stores type, then title behind a presence flag,
 * then imageResource, and CREATOR reads the same sequence back. The read order in createFromParcel
 * must match the write order exactly, since a Parcel has no field names.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_SearchControl extends $AutoValue_SearchControl {

  public static final Parcelable.Creator<AutoValue_SearchControl> CREATOR = new Parcelable.Creator<AutoValue_SearchControl>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_SearchControl createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, matching the write order. A flag of 0 means a
      // title string follows. Example: a null title is stored as the ints type, 1, imageResource
      // and read back as null.
      return new AutoValue_SearchControl(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt());
    }

    @Override
    public AutoValue_SearchControl[] newArray(int size) {
      return new AutoValue_SearchControl[size];
    }
  };

  public AutoValue_SearchControl(
      int type,
      @Nullable String title,
      int imageResource) {
    super(type, title, imageResource);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getType());
    // The flag is 1 for null and 0 for present; only a present title writes a string.
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    dest.writeInt(getImageResource());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
