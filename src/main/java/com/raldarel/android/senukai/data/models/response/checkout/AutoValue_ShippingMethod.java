/*
 * Parcel support for ShippingMethod: writeToParcel writes all eight properties in declaration
 * order, and CREATOR reads them back in exactly that order to rebuild an instance. Reordering,
 * adding or removing a field in one method but not the other shifts every later read onto the
 * wrong value.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_ShippingMethod extends $AutoValue_ShippingMethod {

  public static final Parcelable.Creator<AutoValue_ShippingMethod> CREATOR = new Parcelable.Creator<AutoValue_ShippingMethod>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ShippingMethod createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each read lines up with one write: the long id,
      // then four flag-guarded strings where flag 0 means a string follows, then the availability
      // int, then the two prices.
      return new AutoValue_ShippingMethod(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_ShippingMethod[] newArray(int size) {
      return new AutoValue_ShippingMethod[size];
    }
  };

  public AutoValue_ShippingMethod(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String identifier,
      @Nullable String mobileImageUrl,
      boolean available,
      double totalPrice,
      double limitOfFreeShipping) {
    super(id, name, description, identifier, mobileImageUrl, available, totalPrice, limitOfFreeShipping);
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
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    if (getIdentifier() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getIdentifier());
    }
    if (getMobileImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMobileImageUrl());
    }
    // Written as 1 or 0; the reader treats only 1 as true.
    dest.writeInt(isAvailable() ? 1 : 0);
    dest.writeDouble(getTotalPrice());
    dest.writeDouble(getLimitOfFreeShipping());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
