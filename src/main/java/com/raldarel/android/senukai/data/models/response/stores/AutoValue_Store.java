/*
 * Writes a Store into an Android Parcel and reads it back through CREATOR. Both sides must handle
 * the same nine values in the same order, with the same encoding for each. Nullable strings are
 * preceded by an int flag, and primitives are written bare.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.List;

final class AutoValue_Store extends $AutoValue_Store {

  public static final Parcelable.Creator<AutoValue_Store> CREATOR = new Parcelable.Creator<AutoValue_Store>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Store createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, and that order must match writeToParcel exactly.
      // Moving or dropping one read shifts every value after it.
      return new AutoValue_Store(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(Store.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readDouble(),
          in.readArrayList(Store.class.getClassLoader()));
    }

    @Override
    public AutoValue_Store[] newArray(int size) {
      return new AutoValue_Store[size];
    }
  };

  public AutoValue_Store(
      long id,
      @Nullable String name,
      @Nullable City city,
      @Nullable String address,
      @Nullable String phoneNumber,
      @Nullable String photoUrl,
      double latitude,
      double longitude,
      @Nullable List<WorkingHours> workingHours) {
    super(id, name, city, address, phoneNumber, photoUrl, latitude, longitude, workingHours);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    dest.writeParcelable(getCity(), flags);
    if (getAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAddress());
    }
    if (getPhoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoneNumber());
    }
    if (getPhotoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhotoUrl());
    }
    dest.writeDouble(getLatitude());
    dest.writeDouble(getLongitude());
    // writeList records a null list itself, so no flag is written before it.
    dest.writeList(getWorkingHours());
  }

  @Override
  public int describeContents() {
    // 0 says the parcel holds no file descriptors.
    return 0;
  }
}
