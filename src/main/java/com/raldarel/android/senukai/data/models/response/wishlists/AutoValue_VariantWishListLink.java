/*
 * Makes VariantWishListLink parcelable by writing variantId as a long and then the id list, and
 * reading them back in that same order through CREATOR.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_VariantWishListLink extends $AutoValue_VariantWishListLink {

  public static final Parcelable.Creator<AutoValue_VariantWishListLink> CREATOR = new Parcelable.Creator<AutoValue_VariantWishListLink>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_VariantWishListLink createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the long is read before the list, matching
      // writeToParcel; readArrayList resolves the elements with the VariantWishListLink class
      // loader.
      return new AutoValue_VariantWishListLink(
          in.readLong(),
          in.readArrayList(VariantWishListLink.class.getClassLoader()));
    }

    @Override
    public AutoValue_VariantWishListLink[] newArray(int size) {
      return new AutoValue_VariantWishListLink[size];
    }
  };

  public AutoValue_VariantWishListLink(
      long variantId,
      @Nullable List<Long> wishListIds) {
    super(variantId, wishListIds);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getVariantId());
    dest.writeList(getWishListIds());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
