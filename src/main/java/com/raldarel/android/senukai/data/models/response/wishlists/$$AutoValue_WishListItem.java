/*
 * Holds one wish list entry as an immutable value: a required numeric id plus an optional product,
 * variant and two timestamp strings. The Builder collects values in any order, and build() checks
 * that id was set before it creates the concrete subclass. equals, hashCode and toString all
 * derive from the five fields, so two entries with the same values act as one key in sets and
 * maps.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

abstract class $$AutoValue_WishListItem extends WishListItem {

  private final long id;
  private final Product product;
  private final Variant variant;
  private final String createdAt;
  private final String updatedAt;

  /**
   * Stores the arguments as given, with no null checks; only id, being primitive, can never be
   * absent here.
   */
  public $$AutoValue_WishListItem(
      long id,
      @Nullable Product product,
      @Nullable Variant variant,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.product = product;
    this.variant = variant;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public Product getProduct() {
    return product;
  }

  @Nullable
  @Override
  public Variant getVariant() {
    return variant;
  }

  /**
   * The annotation names the JSON key created_at, which is also the key the type adapter in this
   * package writes and reads for this property.
   */
  @SerializedName("created_at")
  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "WishListItem{"
        + "id=" + id + ", "
        + "product=" + product + ", "
        + "variant=" + variant + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  /**
   * Accepts any WishListItem, not just this class, and compares through its getters, so two
   * objects built differently still match when all five values match; a null field matches only a
   * null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WishListItem) {
      WishListItem that = (WishListItem) o;
      return this.id == that.getId()
          && (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct()))
          && (this.variant == null ? that.getVariant() == null : this.variant.equals(that.getVariant()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that field's
    // hash, with null counting as 0. The long id is folded to an int by XORing its two halves, so
    // id 4294967301 (high word 1, low word 5) contributes 4.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    h$ *= 1000003;
    h$ ^= (variant == null) ? 0 : variant.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  public static class Builder extends WishListItem.Builder {
    /**
     * Boxed so that null can mean id() was never called.
     */
    private Long id;
    private Product product;
    private Variant variant;
    private String createdAt;
    private String updatedAt;
    Builder() {
    }
    @Override
    public WishListItem.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public WishListItem.Builder product(Product product) {
      this.product = product;
      return this;
    }
    @Override
    public WishListItem.Builder variant(Variant variant) {
      this.variant = variant;
      return this;
    }
    @Override
    public WishListItem.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public WishListItem.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public WishListItem build() {
      // Only id is required. For example, a builder given just a product fails with the message
      // "Missing required properties: id", while any other field left unset stays null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WishListItem(
          this.id,
          this.product,
          this.variant,
          this.createdAt,
          this.updatedAt);
    }
  }

}
