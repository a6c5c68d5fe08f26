/*
 * Carries a loyalty card across Android Parcels: writeToParcel flattens the fourteen properties in
 * a fixed order, and CREATOR rebuilds an instance by reading them back in exactly that order.
 * Every nullable String and the boxed Double balance are written as an int marker, followed by the
 * value only when one is present. The loyalty program object is handed to the Parcel's own
 * Parcelable handling. Storage and getters come from the $AutoValue_LoyaltyCard superclass through
 * the super call; this class adds only the Parcel round trip.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_LoyaltyCard extends $AutoValue_LoyaltyCard {

  /**
   * Android looks this public static field up by name to rebuild parcelled cards, so renaming it
   * or making it non-static breaks unparcelling.
   */
  public static final Parcelable.Creator<AutoValue_LoyaltyCard> CREATOR = new Parcelable.Creator<AutoValue_LoyaltyCard>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_LoyaltyCard createFromParcel(Parcel in) {
      // Argument order must mirror writeToParcel exactly, because each readInt consumes a marker
      // and only a 0 marker is followed by a value. For example, a card with id "7" and a null
      // email reads 0, "7", then 1, and goes straight on to the phone marker. A single misplaced
      // read shifts every later field.
      return new AutoValue_LoyaltyCard(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(LoyaltyCard.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    // Parcel calls this when it reads typed arrays of cards; the slots start out null.
    @Override
    public AutoValue_LoyaltyCard[] newArray(int size) {
      return new AutoValue_LoyaltyCard[size];
    }
  };

  /**
   * Any of the fourteen values may be null, and all are passed unchanged to the superclass;
   * CREATOR depends on this exact parameter order.
   */
  public AutoValue_LoyaltyCard(
      @Nullable String id,
      @Nullable String email,
      @Nullable String phoneNumber,
      @Nullable String maskedNumber,
      @Nullable String state,
      @Nullable Double balance,
      @Nullable String address,
      @Nullable String birthDate,
      @Nullable LoyaltyProgram loyaltyProgram,
      @Nullable String type,
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, email, phoneNumber, maskedNumber, state, balance, address, birthDate, loyaltyProgram, type, name, imageUrl, createdAt, updatedAt);
  }

  /**
   * Marker convention: 1 means the property is null and nothing else is written, while 0 means the
   * value follows. A card with only id "7" set writes 0, "7", then a 1 for each of the next seven
   * properties, the program's null entry, and five more 1s.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getId());
    }
    if (getEmail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getEmail());
    }
    if (getPhoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoneNumber());
    }
    if (getMaskedNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMaskedNumber());
    }
    if (getState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getState());
    }
    // Balance is a boxed Double, so it needs a marker like the strings do; writeDouble unboxes it,
    // which is why it sits only in the non-null branch.
    if (getBalance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(getBalance());
    }
    if (getAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAddress());
    }
    if (getBirthDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getBirthDate());
    }
    // There is no marker here, because writeParcelable records the object's class, or a null
    // entry, by itself. That is why CREATOR reads this slot with readParcelable instead of a
    // readInt check; the flags are passed on to the nested program.
    dest.writeParcelable(getLoyaltyProgram(), flags);
    if (getType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getType());
    }
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
    if (getCreatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCreatedAt());
    }
    if (getUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUpdatedAt());
    }
  }

  /**
   * Zero reports that no file descriptors are among the written contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
