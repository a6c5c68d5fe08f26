/*
 * Holds an immutable cart snapshot. The constructor stores every property, the getters return them
 * unchanged, and equals, hashCode and toString are defined over all twelve of them. The nested
 * Builder collects the same properties in boxed or reference fields and checks at build time that
 * the five primitive ones were set; only then does it create an AutoValue_Cart. Lists are stored
 * and returned as the same references that were passed in, so whoever holds a list can still
 * change it after construction.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Cart extends Cart {

  private final long id;
  private final String token;
  private final String state;
  private final boolean checkoutPossible;
  /**
   * errors, warnings and items may be null; to equals and hashCode, a null list and an empty list
   * are different values.
   */
  private final List<String> errors;
  private final List<String> warnings;
  private final int totalItems;
  private final int totalProducts;
  private final double totalPrice;
  private final String createdAt;
  private final String updatedAt;
  private final List<CartItem> items;

  public $$AutoValue_Cart(
      long id,
      @Nullable String token,
      @Nullable String state,
      boolean checkoutPossible,
      @Nullable List<String> errors,
      @Nullable List<String> warnings,
      int totalItems,
      int totalProducts,
      double totalPrice,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable List<CartItem> items) {
    this.id = id;
    this.token = token;
    this.state = state;
    this.checkoutPossible = checkoutPossible;
    this.errors = errors;
    this.warnings = warnings;
    this.totalItems = totalItems;
    this.totalProducts = totalProducts;
    this.totalPrice = totalPrice;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.items = items;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getToken() {
    return token;
  }

  @Nullable
  @Override
  public String getState() {
    return state;
  }

  /**
   * The key here has to match the literal "checkout_possible" used by GsonTypeAdapter, which reads
   * and writes by that string rather than by this annotation.
   */
  @SerializedName("checkout_possible")
  @Override
  public boolean isCheckoutPossible() {
    return checkoutPossible;
  }

  @Nullable
  @Override
  public List<String> getErrors() {
    return errors;
  }

  @Nullable
  @Override
  public List<String> getWarnings() {
    return warnings;
  }

  @SerializedName("total_items")
  @Override
  public int getTotalItems() {
    return totalItems;
  }

  @SerializedName("total_products")
  @Override
  public int getTotalProducts() {
    return totalProducts;
  }

  @SerializedName("total_price")
  @Override
  public double getTotalPrice() {
    return totalPrice;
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

  @Nullable
  @Override
  public List<CartItem> getItems() {
    return items;
  }

  @Override
  public String toString() {
    return "Cart{"
        + "id=" + id + ", "
        + "token=" + token + ", "
        + "state=" + state + ", "
        + "checkoutPossible=" + checkoutPossible + ", "
        + "errors=" + errors + ", "
        + "warnings=" + warnings + ", "
        + "totalItems=" + totalItems + ", "
        + "totalProducts=" + totalProducts + ", "
        + "totalPrice=" + totalPrice + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Cart) {
      Cart that = (Cart) o;
      // Compares against any Cart through its getters, not just against this class, so another
      // Cart implementation holding equal values is equal. totalPrice is compared by bit pattern,
      // which makes NaN equal to NaN and 0.0 unequal to -0.0.
      return this.id == that.getId()
          && (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
          && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
          && this.checkoutPossible == that.isCheckoutPossible()
          && (this.errors == null ? that.getErrors() == null : this.errors.equals(that.getErrors()))
          && (this.warnings == null ? that.getWarnings() == null : this.warnings.equals(that.getWarnings()))
          && this.totalItems == that.getTotalItems()
          && this.totalProducts == that.getTotalProducts()
          && Double.doubleToLongBits(this.totalPrice) == Double.doubleToLongBits(that.getTotalPrice())
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is mixed in by multiplying the running value by 1000003 and XOR-ing in the
    // property's hash. The order is the same as in equals, so equal carts hash equally, and a null
    // property contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into an int by XOR-ing its high and low halves; for id 5 the high half
    // is 0, so 5 is mixed in.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= checkoutPossible ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (errors == null) ? 0 : errors.hashCode();
    h$ *= 1000003;
    h$ ^= (warnings == null) ? 0 : warnings.hashCode();
    h$ *= 1000003;
    h$ ^= totalItems;
    h$ *= 1000003;
    h$ ^= totalProducts;
    h$ *= 1000003;
    // The price is hashed from its bit pattern, which matches the bit comparison in equals.
    h$ ^= (int) ((Double.doubleToLongBits(totalPrice) >>> 32) ^ Double.doubleToLongBits(totalPrice));
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : items.hashCode();
    return h$;
  }

  /**
   * Uses boxed Long, Boolean, Integer and Double for the primitive properties, so that build can
   * tell a value that was never set apart from 0 or false.
   */
  public static class Builder extends Cart.Builder {
    private Long id;
    private String token;
    private String state;
    private Boolean checkoutPossible;
    private List<String> errors;
    private List<String> warnings;
    private Integer totalItems;
    private Integer totalProducts;
    private Double totalPrice;
    private String createdAt;
    private String updatedAt;
    private List<CartItem> items;
    /**
     * Package-private, so only code in this package can create a builder.
     */
    Builder() {
    }
    /**
     * Each setter overwrites any earlier value and returns this builder, so calls chain and the
     * last call for a property wins.
     */
    @Override
    public Cart.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Cart.Builder token(String token) {
      this.token = token;
      return this;
    }
    @Override
    public Cart.Builder state(String state) {
      this.state = state;
      return this;
    }
    @Override
    public Cart.Builder checkoutPossible(boolean checkoutPossible) {
      this.checkoutPossible = checkoutPossible;
      return this;
    }
    @Override
    public Cart.Builder errors(List<String> errors) {
      this.errors = errors;
      return this;
    }
    @Override
    public Cart.Builder warnings(List<String> warnings) {
      this.warnings = warnings;
      return this;
    }
    @Override
    public Cart.Builder totalItems(int totalItems) {
      this.totalItems = totalItems;
      return this;
    }
    @Override
    public Cart.Builder totalProducts(int totalProducts) {
      this.totalProducts = totalProducts;
      return this;
    }
    @Override
    public Cart.Builder totalPrice(double totalPrice) {
      this.totalPrice = totalPrice;
      return this;
    }
    @Override
    public Cart.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Cart.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public Cart.Builder items(List<CartItem> items) {
      this.items = items;
      return this;
    }
    @Override
    public Cart build() {
      // Collects the name of each unset primitive property. For example, a builder given only id
      // and totalItems fails with "Missing required properties: checkoutPossible totalProducts
      // totalPrice". Reference properties may stay null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.checkoutPossible == null) {
        missing += " checkoutPossible";
      }
      if (this.totalItems == null) {
        missing += " totalItems";
      }
      if (this.totalProducts == null) {
        missing += " totalProducts";
      }
      if (this.totalPrice == null) {
        missing += " totalPrice";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox into the primitive constructor parameters; the checks above ensure
      // none of them is null at this point.
      return new AutoValue_Cart(
          this.id,
          this.token,
          this.state,
          this.checkoutPossible,
          this.errors,
          this.warnings,
          this.totalItems,
          this.totalProducts,
          this.totalPrice,
          this.createdAt,
          this.updatedAt,
          this.items);
    }
  }

}
