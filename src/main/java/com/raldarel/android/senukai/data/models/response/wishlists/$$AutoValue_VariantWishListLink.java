/*
 * Holds a product variant id and the ids of the wish lists it is in, as an immutable value with
 * equality, hashing and toString over both fields.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_VariantWishListLink extends VariantWishListLink {

  private final long variantId;
  private final List<Long> wishListIds;

  public $$AutoValue_VariantWishListLink(
      long variantId,
      @Nullable List<Long> wishListIds) {
    this.variantId = variantId;
    // The list is stored as given, not copied, so later changes the caller makes to it show
    // through this value and alter its hash.
    this.wishListIds = wishListIds;
  }

  @SerializedName("variant_id")
  @Override
  public long getVariantId() {
    return variantId;
  }

  @SerializedName("wishlist_ids")
  @Nullable
  @Override
  public List<Long> getWishListIds() {
    return wishListIds;
  }

  @Override
  public String toString() {
    return "VariantWishListLink{"
        + "variantId=" + variantId + ", "
        + "wishListIds=" + wishListIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VariantWishListLink) {
      VariantWishListLink that = (VariantWishListLink) o;
      // Compares with any VariantWishListLink through its getters; two null lists count as equal.
      return this.variantId == that.getVariantId()
          && (this.wishListIds == null ? that.getWishListIds() == null : this.wishListIds.equals(that.getWishListIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR of its halves, the same way as Long.hashCode.
    // Example: id 5 gives (0 ^ 5) = 5.
    h$ ^= (int) ((variantId >>> 32) ^ variantId);
    h$ *= 1000003;
    h$ ^= (wishListIds == null) ? 0 : wishListIds.hashCode();
    return h$;
  }

}
