/*
 * Makes PromotionHeader Parcelable, writing name, heading and description in that order, each as
 * an int marker of 0 followed by the string, or a lone 1 for null.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_PromotionHeader extends $AutoValue_PromotionHeader {

  public static final Parcelable.Creator<AutoValue_PromotionHeader> CREATOR = new Parcelable.Creator<AutoValue_PromotionHeader>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PromotionHeader createFromParcel(Parcel in) {
      // The three ternaries run left to right, each reading its marker and then, only for 0, its
      // string. A header from empty() parcels as 1, 1, 1 and comes back with all fields null.
      return new AutoValue_PromotionHeader(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_PromotionHeader[] newArray(int size) {
      return new AutoValue_PromotionHeader[size];
    }
  };

  public AutoValue_PromotionHeader(
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description) {
    super(name, heading, description);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getHeading() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHeading());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
  }

  /**
   * No file descriptors are parceled, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
