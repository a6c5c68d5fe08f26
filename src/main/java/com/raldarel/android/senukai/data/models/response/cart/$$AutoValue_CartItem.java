/*
 * Holds an immutable cart line. The constructor stores the ten properties, the getters return them
 * unchanged, and equals, hashCode and toString cover all of them. The nested Builder gathers the
 * same properties and requires that id, price, quantity and available were set before it creates
 * an AutoValue_CartItem. The product, the variant and the errors list are kept as the references
 * that were passed in.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.util.List;

abstract class $$AutoValue_CartItem extends CartItem {

  private final String name;
  private final long id;
  private final Product product;
  private final Variant variant;
  private final double price;
  private final int quantity;
  private final List<String> errors;
  private final boolean available;
  private final String createdAt;
  private final String updatedAt;

  public $$AutoValue_CartItem(
      @Nullable String name,
      long id,
      @Nullable Product product,
      @Nullable Variant variant,
      double price,
      int quantity,
      @Nullable List<String> errors,
      boolean available,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.name = name;
    this.id = id;
    this.product = product;
    this.variant = variant;
    this.price = price;
    this.quantity = quantity;
    this.errors = errors;
    this.available = available;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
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

  @Override
  public double getPrice() {
    return price;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  @Nullable
  @Override
  public List<String> getErrors() {
    return errors;
  }

  /**
   * The key "available?" includes the question mark and must match the literal that
   * GsonTypeAdapter uses for this property.
   */
  @SerializedName("available?")
  @Override
  public boolean isAvailable() {
    return available;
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
    // The nested product and variant print through their own toString methods.
    return "CartItem{"
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "product=" + product + ", "
        + "variant=" + variant + ", "
        + "price=" + price + ", "
        + "quantity=" + quantity + ", "
        + "errors=" + errors + ", "
        + "available=" + available + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartItem) {
      CartItem that = (CartItem) o;
      // Accepts any CartItem and compares through its getters. Reference properties are equal when
      // both are null or when equals says so. price compares by bit pattern, so NaN equals NaN
      // while 0.0 and -0.0 differ. Product and Variant equality is whatever those classes define.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && this.id == that.getId()
          && (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct()))
          && (this.variant == null ? that.getVariant() == null : this.variant.equals(that.getVariant()))
          && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice())
          && this.quantity == that.getQuantity()
          && (this.errors == null ? that.getErrors() == null : this.errors.equals(that.getErrors()))
          && this.available == that.isAvailable()
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the properties in the same order as equals, multiplying the running value by 1000003
    // before XOR-ing in each hash, so equal items always produce equal hashes; null references
    // contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    // An id of 7 folds to 7 because its upper 32 bits are zero; a negative id such as -1 folds to
    // 0 because both halves are all ones.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    h$ *= 1000003;
    h$ ^= (variant == null) ? 0 : variant.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    h$ *= 1000003;
    h$ ^= quantity;
    h$ *= 1000003;
    h$ ^= (errors == null) ? 0 : errors.hashCode();
    h$ *= 1000003;
    // Uses 1231 and 1237 for true and false, the same constants as Boolean.hashCode.
    h$ ^= available ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  /**
   * Boxed Long, Double, Integer and Boolean fields let build detect required properties that were
   * never set, since a primitive field would default to 0 or false.
   */
  public static class Builder extends CartItem.Builder {
    private String name;
    private Long id;
    private Product product;
    private Variant variant;
    private Double price;
    private Integer quantity;
    private List<String> errors;
    private Boolean available;
    private String createdAt;
    private String updatedAt;
    Builder() {
    }
    /**
     * Setters overwrite the stored value and return this builder for chaining; passing null to a
     * reference setter just leaves that property null.
     */
    @Override
    public CartItem.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public CartItem.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public CartItem.Builder product(Product product) {
      this.product = product;
      return this;
    }
    @Override
    public CartItem.Builder variant(Variant variant) {
      this.variant = variant;
      return this;
    }
    @Override
    public CartItem.Builder price(double price) {
      this.price = price;
      return this;
    }
    @Override
    public CartItem.Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public CartItem.Builder errors(List<String> errors) {
      this.errors = errors;
      return this;
    }
    @Override
    public CartItem.Builder available(boolean available) {
      this.available = available;
      return this;
    }
    @Override
    public CartItem.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public CartItem.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public CartItem build() {
      // Each unset required property adds its name after a space; a builder with only name and
      // price set throws "Missing required properties: id quantity available".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.quantity == null) {
        missing += " quantity";
      }
      if (this.available == null) {
        missing += " available";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // At this point the four required boxed values are known to be non-null, so unboxing them
      // into the constructor cannot throw.
      return new AutoValue_CartItem(
          this.name,
          this.id,
          this.product,
          this.variant,
          this.price,
          this.quantity,
          this.errors,
          this.available,
          this.createdAt,
          this.updatedAt);
    }
  }

}
