/*
 * Makes VariantWishListResponse parcelable by writing its two lists, wish lists first and then
 * links, and having CREATOR read them back in the same order.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_VariantWishListResponse extends $AutoValue_VariantWishListResponse {

  public static final Parcelable.Creator<AutoValue_VariantWishListResponse> CREATOR = new Parcelable.Creator<AutoValue_VariantWishListResponse>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_VariantWishListResponse createFromParcel(Parcel in) {
      return new AutoValue_VariantWishListResponse(
          in.readArrayList(VariantWishListResponse.class.getClassLoader()),
          in.readArrayList(VariantWishListResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_VariantWishListResponse[] newArray(int size) {
      return new AutoValue_VariantWishListResponse[size];
    }
  };

  public AutoValue_VariantWishListResponse(
      @Nullable List<WishList> wishLists,
      @Nullable List<VariantWishListLink> links) {
    super(wishLists, links);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getWishLists());
    dest.writeList(getLinks());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
