/*
 * Makes User parcelable with a fixed field sequence. Each nullable string is preceded by an int
 * flag (0 present, 1 null), booleans travel as ints, and the profile is a nested parcelable.
 * createFromParcel must read exactly what writeToParcel writes, in the same order, so adding or
 * moving a field means changing both together.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_User extends $AutoValue_User {

  public static final Parcelable.Creator<AutoValue_User> CREATOR = new Parcelable.Creator<AutoValue_User>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_User createFromParcel(Parcel in) {
      // Each flag is read before its string: 0 means a string follows, and any other value means
      // null with nothing more consumed. A boolean is true only when its int is exactly 1.
      return new AutoValue_User(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(User.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_User[] newArray(int size) {
      return new AutoValue_User[size];
    }
  };

  public AutoValue_User(
      long id,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String email,
      @Nullable String phoneNumber,
      boolean guest,
      @Nullable String token,
      @Nullable Profile profile,
      boolean consentDesirable,
      boolean consentRequired,
      boolean registrationConsent,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, firstName, lastName, email, phoneNumber, guest, token, profile, consentDesirable, consentRequired, registrationConsent, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // Example: a null first name writes only the int 1, so the reader moves straight on to the
    // last name's flag; a present one writes 0 and then the string.
    if (getFirstName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getFirstName());
    }
    if (getLastName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLastName());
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
    dest.writeInt(isGuest() ? 1 : 0);
    if (getToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getToken());
    }
    // The profile relies on Parcel's own null handling for parcelables, so it gets no separate
    // flag.
    dest.writeParcelable(getProfile(), flags);
    dest.writeInt(isConsentDesirable() ? 1 : 0);
    dest.writeInt(isConsentRequired() ? 1 : 0);
    dest.writeInt(getRegistrationConsent() ? 1 : 0);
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

  @Override
  public int describeContents() {
    // 0 because only primitives, strings and parcelables are written, with no file descriptors.
    return 0;
  }
}
