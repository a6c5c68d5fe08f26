/*
 * Parcelable form of AdvertItem. Values go out in a fixed order: name, id, description, the
 * variants boolean, the default variant, the created and updated strings, and the tags. CREATOR
 * must read exactly this sequence.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.util.List;

final class AutoValue_AdvertItem extends $AutoValue_AdvertItem {

  public static final Parcelable.Creator<AutoValue_AdvertItem> CREATOR = new Parcelable.Creator<AutoValue_AdvertItem>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AdvertItem createFromParcel(Parcel in) {
      // The fourth argument reads the boolean as readInt() == 1, while for strings an int of 0
      // means a value is present; the same int means different things depending on its position.
      return new AutoValue_AdvertItem(
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readParcelable(AdvertItem.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(AdvertItem.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertItem[] newArray(int size) {
      return new AutoValue_AdvertItem[size];
    }
  };

  public AutoValue_AdvertItem(
      @Nullable String name,
      long id,
      @Nullable String description,
      boolean hasManyVariants,
      @Nullable Variant defaultVariant,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable List<InfoTag> tags) {
    super(name, id, description, hasManyVariants, defaultVariant, createdAt, updatedAt, tags);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    dest.writeLong(getId());
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    // Example: name "Drill", id 42, a null description and hasManyVariants true write 0, "Drill",
    // 42L, 1, 1. The first 1 marks the null description and the second is the true flag.
    dest.writeInt(getHasManyVariants() ? 1 : 0);
    dest.writeParcelable(getDefaultVariant(), flags);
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
    // Tags are InfoTag objects, and readArrayList rebuilds them with AdvertItem's class loader.
    dest.writeList(getTags());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
