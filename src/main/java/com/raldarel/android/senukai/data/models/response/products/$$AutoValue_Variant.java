/*
 * Holds a product variant whose values are fixed at construction. The id, the three prices and the
 * online-sellable flag are primitives; name, photos, inventory, savings and the two timestamps are
 * nullable references. equals, hashCode and toString cover all eleven fields, and doubles are
 * compared by their bit pattern. The nested Builder keeps each primitive in a boxed field, so that
 * null means "not yet set". Its build refuses to create a Variant until id, price,
 * isSellableOnline, comparePrice and regularPrice have all been given, while the reference fields
 * may stay null.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Variant extends Variant {

  private final long id;

  private final String name;

  private final double price;

  /**
   * Stored and returned as the same reference that was passed in, not copied. If the caller later
   * changes that list, the change shows through getPhotos and alters the results of equals and
   * hashCode.
   */
  private final List<Photo> photos;

  private final Inventory inventory;

  private final boolean isSellableOnline;

  private final double comparePrice;

  private final double regularPrice;

  private final String savings;

  private final String createdAt;

  private final String updatedAt;

  public $$AutoValue_Variant(
      long id,
      @Nullable String name,
      double price,
      @Nullable List<Photo> photos,
      @Nullable Inventory inventory,
      boolean isSellableOnline,
      double comparePrice,
      double regularPrice,
      @Nullable String savings,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.photos = photos;
    this.inventory = inventory;
    this.isSellableOnline = isSellableOnline;
    this.comparePrice = comparePrice;
    this.regularPrice = regularPrice;
    this.savings = savings;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Override
  public double getPrice() {
    return price;
  }

  @Nullable
  @Override
  public List<Photo> getPhotos() {
    return photos;
  }

  @Nullable
  @Override
  public Inventory getInventory() {
    return inventory;
  }

  @SerializedName("is_sellable_online")
  @Override
  public boolean getIsSellableOnline() {
    return isSellableOnline;
  }

  @SerializedName("compare_at_price")
  @Override
  public double getComparePrice() {
    return comparePrice;
  }

  @SerializedName("regular_price")
  @Override
  public double getRegularPrice() {
    return regularPrice;
  }

  @SerializedName("discount")
  @Nullable
  @Override
  public String getSavings() {
    return savings;
  }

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
    return "Variant{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "photos=" + photos + ", "
        + "inventory=" + inventory + ", "
        + "isSellableOnline=" + isSellableOnline + ", "
        + "comparePrice=" + comparePrice + ", "
        + "regularPrice=" + regularPrice + ", "
        + "savings=" + savings + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Variant) {
      Variant that = (Variant) o;
      // The double fields are compared through doubleToLongBits rather than ==. As a result NaN
      // equals NaN and 0.0 differs from -0.0, which keeps equals in line with the bit-based
      // hashing below. The other object is read through its getters, so an instance of another
      // Variant subclass can compare equal.
      return this.id == that.getId()
           && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
           && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice())
           && (this.photos == null ? that.getPhotos() == null : this.photos.equals(that.getPhotos()))
           && (this.inventory == null ? that.getInventory() == null : this.inventory.equals(that.getInventory()))
           && this.isSellableOnline == that.getIsSellableOnline()
           && Double.doubleToLongBits(this.comparePrice) == Double.doubleToLongBits(that.getComparePrice())
           && Double.doubleToLongBits(this.regularPrice) == Double.doubleToLongBits(that.getRegularPrice())
           && (this.savings == null ? that.getSavings() == null : this.savings.equals(that.getSavings()))
           && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
           && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high half onto its low half. For example, id
    // 5 gives 5, while id 2^32 gives (1 ^ 2^32) cast to int, which is 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    // Each double is hashed through its raw bits, folded the same way as the id, matching the
    // bit-level comparison in equals.
    h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    h$ *= 1000003;
    h$ ^= (photos == null) ? 0 : this.photos.hashCode();
    h$ *= 1000003;
    h$ ^= (inventory == null) ? 0 : this.inventory.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= isSellableOnline ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(comparePrice) >>> 32) ^ Double.doubleToLongBits(comparePrice));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(regularPrice) >>> 32) ^ Double.doubleToLongBits(regularPrice));
    h$ *= 1000003;
    h$ ^= (savings == null) ? 0 : this.savings.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    return h$;
  }

  public static class Builder extends Variant.Builder {
    /**
     * The boxed types let build tell an unset primitive (null) apart from one that was explicitly
     * set to 0, 0.0 or false.
     */
    private Long id;
    private String name;
    private Double price;
    private List<Photo> photos;
    private Inventory inventory;
    private Boolean isSellableOnline;
    private Double comparePrice;
    private Double regularPrice;
    private String savings;
    private String createdAt;
    private String updatedAt;
    @Override
    public Variant.Builder id(long id) {
      // Autoboxes the argument, so once this is called the id counts as set even when its value is
      // 0.
      this.id = id;
      return this;
    }
    @Override
    public Variant.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Variant.Builder price(double price) {
      this.price = price;
      return this;
    }
    @Override
    public Variant.Builder photos(List<Photo> photos) {
      this.photos = photos;
      return this;
    }
    @Override
    public Variant.Builder inventory(Inventory inventory) {
      this.inventory = inventory;
      return this;
    }
    @Override
    public Variant.Builder isSellableOnline(boolean isSellableOnline) {
      this.isSellableOnline = isSellableOnline;
      return this;
    }
    @Override
    public Variant.Builder comparePrice(double comparePrice) {
      this.comparePrice = comparePrice;
      return this;
    }
    @Override
    public Variant.Builder regularPrice(double regularPrice) {
      this.regularPrice = regularPrice;
      return this;
    }
    @Override
    public Variant.Builder savings(String savings) {
      this.savings = savings;
      return this;
    }
    @Override
    public Variant.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Variant.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public Variant build() {
      // Collects every missing required property before failing, so a single exception names them
      // all. For example, with only name set, the message is "Missing required properties: id
      // price isSellableOnline comparePrice regularPrice". The reference fields are not checked
      // and may stay null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.isSellableOnline == null) {
        missing += " isSellableOnline";
      }
      if (this.comparePrice == null) {
        missing += " comparePrice";
      }
      if (this.regularPrice == null) {
        missing += " regularPrice";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The argument order must match the fields. price, comparePrice and regularPrice share the
      // type double, so swapping any two of them would compile and would silently report the wrong
      // prices.
      return new AutoValue_Variant(
          this.id,
          this.name,
          this.price,
          this.photos,
          this.inventory,
          this.isSellableOnline,
          this.comparePrice,
          this.regularPrice,
          this.savings,
          this.createdAt,
          this.updatedAt);
    }
  }

}
