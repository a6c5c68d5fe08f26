/*
 * Parcels an OrderState's state and title, each preceded by an int that is 0 when a string follows
 * and 1 when the value was null, and rebuilds them in that same order.
 */
package com.raldarel.android.senukai.data.models.response.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_OrderState extends $AutoValue_OrderState {

  public static final Parcelable.Creator<AutoValue_OrderState> CREATOR = new Parcelable.Creator<AutoValue_OrderState>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_OrderState createFromParcel(Parcel in) {
      // For example, state=null and title="New" are written as 1, 0, "New" and read back as (null,
      // "New").
      return new AutoValue_OrderState(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_OrderState[] newArray(int size) {
      return new AutoValue_OrderState[size];
    }
  };

  public AutoValue_OrderState(
      @Nullable String state,
      @Nullable String title) {
    super(state, title);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getState());
    }
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
