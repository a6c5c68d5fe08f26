/*
 * Parcels a PaymentMethod as its id, six optional strings and a bankLink flag, and CREATOR
 * rebuilds it by reading the same values in the same order. Each string is preceded by a marker
 * int so that null can be told apart from a written value.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_PaymentMethod extends $AutoValue_PaymentMethod {

  public static final Parcelable.Creator<AutoValue_PaymentMethod> CREATOR = new Parcelable.Creator<AutoValue_PaymentMethod>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PaymentMethod createFromParcel(Parcel in) {
      // The six string reads must follow the write order name, description, identifier, type,
      // imageUrl, mobileImageUrl. A mismatch would shift values into the wrong properties without
      // any error. Each marker of 0 is followed by a string, and a marker of 1 yields null.
      return new AutoValue_PaymentMethod(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_PaymentMethod[] newArray(int size) {
      return new AutoValue_PaymentMethod[size];
    }
  };

  public AutoValue_PaymentMethod(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String identifier,
      @Nullable String type,
      @Nullable String imageUrl,
      @Nullable String mobileImageUrl,
      boolean bankLink) {
    super(id, name, description, identifier, type, imageUrl, mobileImageUrl, bankLink);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // Each string repeats the same pattern: write 1 alone for null, or write 0 and then the
    // string. The marker is written before the value because CREATOR decides from it whether to
    // read a string at all.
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
    if (getType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getType());
    }
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
    if (getMobileImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMobileImageUrl());
    }
    // bankLink is written as 1 or 0, and only 1 reads back as true.
    dest.writeInt(isBankLink() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
