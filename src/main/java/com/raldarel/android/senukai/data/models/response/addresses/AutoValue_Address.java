/*
 * Concrete Address that implements Android's Parcelable. writeToParcel writes the id as a long and
 * the city through the Parcelable mechanism. Each of the thirteen strings follows as a marker int:
 * 1 for null, or 0 followed by the string. CREATOR reads the same sequence back in the same order,
 * and that order is the whole contract. Writer and reader must list the fields identically, and
 * any change has to be made on both sides together.
 */
package com.raldarel.android.senukai.data.models.response.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cities.City;

final class AutoValue_Address extends $AutoValue_Address {

  public static final Parcelable.Creator<AutoValue_Address> CREATOR = new Parcelable.Creator<AutoValue_Address>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Address createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, so the reads below happen in parameter
      // order, which matches the write order in writeToParcel.
      return new AutoValue_Address(
          in.readLong(),
          in.readParcelable(Address.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Address[] newArray(int size) {
      return new AutoValue_Address[size];
    }
  };

  public AutoValue_Address(
      long id,
      @Nullable City city,
      @Nullable String street,
      @Nullable String postalCode,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String phoneNumber,
      @Nullable String companyName,
      @Nullable String companyAddress,
      @Nullable String companyCode,
      @Nullable String companyVatCode,
      @Nullable String comment,
      @Nullable String type,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, city, street, postalCode, firstName, lastName, phoneNumber, companyName, companyAddress, companyCode, companyVatCode, comment, type, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // Passes the caller's flags through so that City's own writeToParcel receives them.
    dest.writeParcelable(getCity(), flags);
    // The marker comes before the value: 1 alone for null, or 0 and then the string. Dropping the
    // marker would leave the reader unable to tell a null from the next field.
    if (getStreet() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStreet());
    }
    if (getPostalCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPostalCode());
    }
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
    if (getPhoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoneNumber());
    }
    if (getCompanyName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompanyName());
    }
    if (getCompanyAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompanyAddress());
    }
    if (getCompanyCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompanyCode());
    }
    if (getCompanyVatCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompanyVatCode());
    }
    if (getComment() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getComment());
    }
    if (getType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getType());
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

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
