/*
 * Parcels a DeliveryTime as its id followed by an optional interval string, and CREATOR reads them
 * back in that order.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_DeliveryTime extends $AutoValue_DeliveryTime {

  public static final Parcelable.Creator<AutoValue_DeliveryTime> CREATOR = new Parcelable.Creator<AutoValue_DeliveryTime>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_DeliveryTime createFromParcel(Parcel in) {
      return new AutoValue_DeliveryTime(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_DeliveryTime[] newArray(int size) {
      return new AutoValue_DeliveryTime[size];
    }
  };

  public AutoValue_DeliveryTime(
      long id,
      @Nullable String interval) {
    super(id, interval);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id comes first. It is followed by the interval's null marker (1 for null; 0 followed by the
    // string), which matches the order CREATOR reads.
    dest.writeLong(getId());
    if (getInterval() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getInterval());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
