/*
 * Immutable value that pairs the user's wish lists with the links from variants to those lists.
 * Both lists are optional and are compared, hashed and printed by value.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_VariantWishListResponse extends VariantWishListResponse {

  private final List<WishList> wishLists;
  private final List<VariantWishListLink> links;

  public $$AutoValue_VariantWishListResponse(
      @Nullable List<WishList> wishLists,
      @Nullable List<VariantWishListLink> links) {
    this.wishLists = wishLists;
    this.links = links;
  }

  @SerializedName("wishlists")
  @Nullable
  @Override
  public List<WishList> getWishLists() {
    return wishLists;
  }

  @Nullable
  @Override
  public List<VariantWishListLink> getLinks() {
    return links;
  }

  @Override
  public String toString() {
    return "VariantWishListResponse{"
        + "wishLists=" + wishLists + ", "
        + "links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VariantWishListResponse) {
      VariantWishListResponse that = (VariantWishListResponse) o;
      // A null list equals only a null; otherwise List.equals compares element by element, which
      // relies on WishList and VariantWishListLink equality.
      return (this.wishLists == null ? that.getWishLists() == null : this.wishLists.equals(that.getWishLists()))
          && (this.links == null ? that.getLinks() == null : this.links.equals(that.getLinks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before mixing in each field, so field order matters:
    // swapping the two lists changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (wishLists == null) ? 0 : wishLists.hashCode();
    h$ *= 1000003;
    h$ ^= (links == null) ? 0 : links.hashCode();
    return h$;
  }

}
