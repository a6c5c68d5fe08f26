/*
 * Lets a CatalogTaxon travel through an Android Parcel. writeToParcel flattens its seven
 * properties in a fixed order, and CREATOR rebuilds an instance by reading them back in that same
 * order. Each nullable property is preceded by an int flag, 0 for present and 1 for null, and the
 * boolean is stored as an int.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_CatalogTaxon extends $AutoValue_CatalogTaxon {

  public static final Parcelable.Creator<AutoValue_CatalogTaxon> CREATOR = new Parcelable.Creator<AutoValue_CatalogTaxon>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CatalogTaxon createFromParcel(Parcel in) {
      // The reads must mirror writeToParcel exactly. A flag of 0 means a value follows, and any
      // other flag yields null without consuming a value. Moving one field here or there shifts
      // every later read.
      return new AutoValue_CatalogTaxon(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_CatalogTaxon[] newArray(int size) {
      return new AutoValue_CatalogTaxon[size];
    }
  };

  public AutoValue_CatalogTaxon(
      long id,
      @Nullable String title,
      int productCount,
      boolean leaf,
      @Nullable Integer rank,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, title, productCount, leaf, rank, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    dest.writeInt(getProductCount());
    // leaf is written as 1 for true and 0 for false, and the reader treats only 1 as true.
    dest.writeInt(isLeaf() ? 1 : 0);
    if (getRank() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getRank());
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
    return 0;
  }
}
