/*
 * Writes a WishListItem to a Parcel and reads it back in the same order: id, product, variant,
 * then createdAt and updatedAt. Each nullable string is preceded by a marker int: 1 for null with
 * nothing after it, or 0 followed by the string. createFromParcel and writeToParcel must change
 * together, or every field after the first mismatch is read from the wrong bytes.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

final class AutoValue_WishListItem extends $AutoValue_WishListItem {

  public static final Parcelable.Creator<AutoValue_WishListItem> CREATOR = new Parcelable.Creator<AutoValue_WishListItem>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_WishListItem createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, which keeps the reads in the order
      // writeToParcel wrote them. For example, createdAt null and updatedAt "x" arrive as 1, 0,
      // "x" and come back as null and "x".
      return new AutoValue_WishListItem(
          in.readLong(),
          in.readParcelable(WishListItem.class.getClassLoader()),
          in.readParcelable(WishListItem.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_WishListItem[] newArray(int size) {
      return new AutoValue_WishListItem[size];
    }
  };

  public AutoValue_WishListItem(
      long id,
      @Nullable Product product,
      @Nullable Variant variant,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, product, variant, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    dest.writeParcelable(getProduct(), flags);
    dest.writeParcelable(getVariant(), flags);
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
    // Returns 0 because the written content holds no file descriptors.
    return 0;
  }
}
