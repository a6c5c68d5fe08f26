/*
 * Parcels a PickUpPoint as its id, four optional strings and a nested City, and CREATOR rebuilds
 * it by reading them back in that order. Null strings are marked with a leading int, and the City
 * is written by writeParcelable, which records a null City on its own.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cities.City;

final class AutoValue_PickUpPoint extends $AutoValue_PickUpPoint {

  public static final Parcelable.Creator<AutoValue_PickUpPoint> CREATOR = new Parcelable.Creator<AutoValue_PickUpPoint>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PickUpPoint createFromParcel(Parcel in) {
      return new AutoValue_PickUpPoint(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(PickUpPoint.class.getClassLoader()));
    }

    @Override
    public AutoValue_PickUpPoint[] newArray(int size) {
      return new AutoValue_PickUpPoint[size];
    }
  };

  public AutoValue_PickUpPoint(
      long id,
      @Nullable String name,
      @Nullable String address,
      @Nullable String imageUrl,
      @Nullable String provider,
      @Nullable City city) {
    super(id, name, address, imageUrl, provider, city);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order matters here: id, then name, address, imageUrl and provider, each behind a 1 (null) or
    // 0 (value follows) marker, and finally the City.
    dest.writeLong(getId());
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAddress());
    }
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
    if (getProvider() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getProvider());
    }
    // A null City is recorded by writeParcelable and comes back as null from readParcelable.
    dest.writeParcelable(getCity(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
