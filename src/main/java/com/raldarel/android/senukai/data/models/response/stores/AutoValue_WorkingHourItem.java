/*
 * Moves a WorkingHourItem through an Android Parcel. Each nullable string is written as a 0 flag
 * followed by the string, or as a single 1 flag for null. The boolean is written as an int.
 * CREATOR reads the values back in the same order.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_WorkingHourItem extends $AutoValue_WorkingHourItem {

  public static final Parcelable.Creator<AutoValue_WorkingHourItem> CREATOR = new Parcelable.Creator<AutoValue_WorkingHourItem>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_WorkingHourItem createFromParcel(Parcel in) {
      return new AutoValue_WorkingHourItem(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_WorkingHourItem[] newArray(int size) {
      return new AutoValue_WorkingHourItem[size];
    }
  };

  public AutoValue_WorkingHourItem(
      @Nullable String weekDays,
      @Nullable String time,
      boolean markedRed) {
    super(weekDays, time, markedRed);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getWeekDays() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getWeekDays());
    }
    if (getTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTime());
    }
    // Parcel has no boolean method in this code, so the flag travels as 1 for true and 0 for
    // false.
    dest.writeInt(isMarkedRed() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
