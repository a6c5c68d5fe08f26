/*
 * Parcel round trip for a loyalty search method made of a primitive id plus an optional name and
 * description; CREATOR reads fields in the order writeToParcel writes them.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_LoyaltySearchMethod extends $AutoValue_LoyaltySearchMethod {

  public static final Parcelable.Creator<AutoValue_LoyaltySearchMethod> CREATOR = new Parcelable.Creator<AutoValue_LoyaltySearchMethod>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_LoyaltySearchMethod createFromParcel(Parcel in) {
      // The long id is always written, so it has no presence marker. Name and description use 0
      // when a value follows and 1 for null; for example, id 3 with only a name writes 3, 0, the
      // name, then 1.
      return new AutoValue_LoyaltySearchMethod(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_LoyaltySearchMethod[] newArray(int size) {
      return new AutoValue_LoyaltySearchMethod[size];
    }
  };

  public AutoValue_LoyaltySearchMethod(
      long id,
      @Nullable String name,
      @Nullable String description) {
    super(id, name, description);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The id goes first so that CREATOR's leading readLong lines up with it.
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
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
