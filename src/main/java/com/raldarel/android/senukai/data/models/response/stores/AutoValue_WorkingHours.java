/*
 * Moves a WorkingHours through an Android Parcel: a flagged title string, then the items list.
 * CREATOR must read them back in the same order that writeToParcel writes them.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_WorkingHours extends $AutoValue_WorkingHours {

  public static final Parcelable.Creator<AutoValue_WorkingHours> CREATOR = new Parcelable.Creator<AutoValue_WorkingHours>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_WorkingHours createFromParcel(Parcel in) {
      return new AutoValue_WorkingHours(
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(WorkingHours.class.getClassLoader()));
    }

    @Override
    public AutoValue_WorkingHours[] newArray(int size) {
      return new AutoValue_WorkingHours[size];
    }
  };

  public AutoValue_WorkingHours(
      @Nullable String title,
      @Nullable List<WorkingHourItem> items) {
    super(title, items);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    // writeList stores a null list as a marker, which readArrayList turns back into null.
    dest.writeList(getItems());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
