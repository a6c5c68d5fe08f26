/*
 * Parcelable form of AdvertCategory. Each nullable string is written as an int flag, followed by
 * the string only when it is present. The content is written as a nested Parcelable. CREATOR reads
 * the same values in the same order, so any change to one side must be mirrored on the other.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_AdvertCategory extends $AutoValue_AdvertCategory {

  public static final Parcelable.Creator<AutoValue_AdvertCategory> CREATOR = new Parcelable.Creator<AutoValue_AdvertCategory>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AdvertCategory createFromParcel(Parcel in) {
      // For each string, a flag of 0 means a string follows and 1 means null. The fourth value is
      // the nested content, rebuilt with this class's loader.
      return new AutoValue_AdvertCategory(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(AdvertCategory.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertCategory[] newArray(int size) {
      return new AutoValue_AdvertCategory[size];
    }
  };

  public AutoValue_AdvertCategory(
      @Nullable String name,
      @Nullable String iconUrl,
      @Nullable String color,
      @Nullable AdvertCategoryContent content) {
    super(name, iconUrl, color, content);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: name "Tools" with a null icon URL writes 0, "Tools", 1, and then the color's flag.
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getIconUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getIconUrl());
    }
    if (getColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getColor());
    }
    dest.writeParcelable(getContent(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
