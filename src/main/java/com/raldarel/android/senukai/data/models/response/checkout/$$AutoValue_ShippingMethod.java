/*
 * Holds an immutable shipping option: an id, four nullable text fields, an availability flag, a
 * total price and a free-shipping limit. Equality and hashing cover all eight fields, so two
 * methods that differ only in description are unequal. The nested Builder keeps each primitive
 * property in a boxed field so that build can tell an unset value from zero or false. It requires
 * id, available, totalPrice and limitOfFreeShipping before passing all values to
 * AutoValue_ShippingMethod, while the four strings may be left unset and arrive as null.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ShippingMethod extends ShippingMethod {

  private final long id;
  private final String name;
  private final String description;
  private final String identifier;
  private final String mobileImageUrl;
  private final boolean available;
  private final double totalPrice;
  private final double limitOfFreeShipping;

  public $$AutoValue_ShippingMethod(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String identifier,
      @Nullable String mobileImageUrl,
      boolean available,
      double totalPrice,
      double limitOfFreeShipping) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.identifier = identifier;
    this.mobileImageUrl = mobileImageUrl;
    this.available = available;
    this.totalPrice = totalPrice;
    this.limitOfFreeShipping = limitOfFreeShipping;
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

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @Nullable
  @Override
  public String getIdentifier() {
    return identifier;
  }

  /**
   * Carries the JSON key name mobile_image_url for this property; only this getter and the two
   * price getters below carry such names.
   */
  @SerializedName("mobile_image_url")
  @Nullable
  @Override
  public String getMobileImageUrl() {
    return mobileImageUrl;
  }

  @Override
  public boolean isAvailable() {
    return available;
  }

  @SerializedName("total_price")
  @Override
  public double getTotalPrice() {
    return totalPrice;
  }

  @SerializedName("limit_of_free_shipping")
  @Override
  public double getLimitOfFreeShipping() {
    return limitOfFreeShipping;
  }

  @Override
  public String toString() {
    return "ShippingMethod{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "identifier=" + identifier + ", "
        + "mobileImageUrl=" + mobileImageUrl + ", "
        + "available=" + available + ", "
        + "totalPrice=" + totalPrice + ", "
        + "limitOfFreeShipping=" + limitOfFreeShipping
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingMethod) {
      ShippingMethod that = (ShippingMethod) o;
      // id and available compare with ==, strings null-safely, and the two doubles by bit pattern,
      // so NaN equals NaN and 0.0 differs from -0.0; this matches how hashCode treats them.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.identifier == null ? that.getIdentifier() == null : this.identifier.equals(that.getIdentifier()))
          && (this.mobileImageUrl == null ? that.getMobileImageUrl() == null : this.mobileImageUrl.equals(that.getMobileImageUrl()))
          && this.available == that.isAvailable()
          && Double.doubleToLongBits(this.totalPrice) == Double.doubleToLongBits(that.getTotalPrice())
          && Double.doubleToLongBits(this.limitOfFreeShipping) == Double.doubleToLongBits(that.getLimitOfFreeShipping());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in declaration order by multiplying the running value by 1000003 and
    // then XORing in the field's hash, so reordering the fields would change every hash.
    int h$ = 1;
    h$ *= 1000003;
    // For id 5 the high half is 0, so (5 >>> 32) ^ 5 gives 5; larger ids fold their upper 32 bits
    // into the lower ones.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (identifier == null) ? 0 : identifier.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileImageUrl == null) ? 0 : mobileImageUrl.hashCode();
    h$ *= 1000003;
    // Uses the same values as Boolean.hashCode: 1231 for true and 1237 for false.
    h$ ^= available ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(totalPrice) >>> 32) ^ Double.doubleToLongBits(totalPrice));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(limitOfFreeShipping) >>> 32) ^ Double.doubleToLongBits(limitOfFreeShipping));
    return h$;
  }

  public static class Builder extends ShippingMethod.Builder {
    /**
     * Boxed types let build detect a required property that was never set, where a primitive long
     * or boolean would silently default to 0 or false.
     */
    private Long id;
    private String name;
    private String description;
    private String identifier;
    private String mobileImageUrl;
    private Boolean available;
    private Double totalPrice;
    private Double limitOfFreeShipping;
    Builder() {
    }
    @Override
    public ShippingMethod.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public ShippingMethod.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ShippingMethod.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public ShippingMethod.Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public ShippingMethod.Builder mobileImageUrl(String mobileImageUrl) {
      this.mobileImageUrl = mobileImageUrl;
      return this;
    }
    @Override
    public ShippingMethod.Builder available(boolean available) {
      this.available = available;
      return this;
    }
    @Override
    public ShippingMethod.Builder totalPrice(double totalPrice) {
      this.totalPrice = totalPrice;
      return this;
    }
    @Override
    public ShippingMethod.Builder limitOfFreeShipping(double limitOfFreeShipping) {
      this.limitOfFreeShipping = limitOfFreeShipping;
      return this;
    }
    @Override
    public ShippingMethod build() {
      // Names of unset required properties are appended in declaration order; with only id and
      // name set, the message is "Missing required properties: available totalPrice
      // limitOfFreeShipping".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.available == null) {
        missing += " available";
      }
      if (this.totalPrice == null) {
        missing += " totalPrice";
      }
      if (this.limitOfFreeShipping == null) {
        missing += " limitOfFreeShipping";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox here; the checks above ensure none of the four required fields is
      // null, which would otherwise throw NullPointerException.
      return new AutoValue_ShippingMethod(
          this.id,
          this.name,
          this.description,
          this.identifier,
          this.mobileImageUrl,
          this.available,
          this.totalPrice,
          this.limitOfFreeShipping);
    }
  }

}
