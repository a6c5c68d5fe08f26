/*
 * Immutable optional service on a checkout, with an id, a nullable name, a price and an ordered
 * flag. Builder must receive id, price and ordered before build() succeeds, and equals, hashCode
 * and toString cover all four properties.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

abstract class $$AutoValue_OptionalService extends OptionalService {

  private final long id;
  private final String name;
  private final double price;
  private final boolean ordered;

  public $$AutoValue_OptionalService(
      long id,
      @Nullable String name,
      double price,
      boolean ordered) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.ordered = ordered;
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

  @Override
  public boolean isOrdered() {
    return ordered;
  }

  @Override
  public String toString() {
    return "OptionalService{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "ordered=" + ordered
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OptionalService) {
      OptionalService that = (OptionalService) o;
      // The price is compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0. id and
      // ordered compare by value, and name treats two nulls as equal.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice())
          && this.ordered == that.isOrdered();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    // Folds the price's 64-bit pattern into an int by XORing its high half into its low half.
    h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= ordered ? 1231 : 1237;
    return h$;
  }

  public static class Builder extends OptionalService.Builder {
    /**
     * All three required properties are boxed, so null marks "not set".
     */
    private Long id;
    private String name;
    private Double price;
    private Boolean ordered;
    Builder() {
    }
    @Override
    public OptionalService.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public OptionalService.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public OptionalService.Builder price(double price) {
      this.price = price;
      return this;
    }
    @Override
    public OptionalService.Builder ordered(boolean ordered) {
      this.ordered = ordered;
      return this;
    }
    /**
     * Missing names accumulate in the order id, price, ordered. Setting only the name gives
     * "Missing required properties: id price ordered".
     */
    @Override
    public OptionalService build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.ordered == null) {
        missing += " ordered";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes the three checked values, while name may still be null.
      return new AutoValue_OptionalService(
          this.id,
          this.name,
          this.price,
          this.ordered);
    }
  }

}
