/*
 * Parcelable form of Promotion, writing ten values in a fixed order: id, four flagged strings,
 * category id, the category as a nested Parcelable, two booleans as ints, and the child promotion
 * list. CREATOR reads the same sequence. Child promotions are themselves Promotion parcelables, so
 * a whole tree of promotions round-trips through one parcel.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

final class AutoValue_Promotion extends $AutoValue_Promotion {

  public static final Parcelable.Creator<AutoValue_Promotion> CREATOR = new Parcelable.Creator<AutoValue_Promotion>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Promotion createFromParcel(Parcel in) {
      // The two longs frame the strings: id comes first and category id comes after the photo URL.
      // Each boolean reads true only for an int of 1.
      return new AutoValue_Promotion(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readParcelable(Promotion.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readArrayList(Promotion.class.getClassLoader()));
    }

    @Override
    public AutoValue_Promotion[] newArray(int size) {
      return new AutoValue_Promotion[size];
    }
  };

  public AutoValue_Promotion(
      long id,
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description,
      @Nullable String photoUrl,
      long categoryId,
      @Nullable CatalogTaxon category,
      boolean redirectToCategory,
      boolean openCategory,
      @Nullable List<Promotion> promotions) {
    super(id, name, heading, description, photoUrl, categoryId, category, redirectToCategory, openCategory, promotions);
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
    if (getPhotoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhotoUrl());
    }
    // categoryId is always written as a raw long, so 0 round-trips as 0.
    dest.writeLong(getCategoryId());
    dest.writeParcelable(getCategory(), flags);
    // Example: redirect true and open false write 1 and then 0; reading them in the reverse order
    // would swap the two behaviours.
    dest.writeInt(isRedirectToCategory() ? 1 : 0);
    dest.writeInt(isOpenCategory() ? 1 : 0);
    // Each child is written as a Promotion parcelable, and readArrayList rebuilds it with
    // Promotion's class loader.
    dest.writeList(getPromotions());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
