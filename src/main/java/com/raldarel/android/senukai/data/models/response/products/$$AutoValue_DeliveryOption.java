/*
 * Represents a delivery option with a required image URL and identifier, a price and an optional
 * period. Instances are built directly or through the nested Builder, which tracks whether a price
 * was ever set. Equality compares all four fields: price by its bit pattern and period
 * null-safely. The image getter is serialized under the name image_url.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_DeliveryOption extends DeliveryOption {

  private final String imageUrl;
  private final String identifier;
  private final double price;
  private final String period;

  public $$AutoValue_DeliveryOption(
      String imageUrl,
      String identifier,
      double price,
      @Nullable String period) {
    // Only imageUrl and identifier are rejected when null. period may be null, and price, being a
    // primitive, cannot be.
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    this.price = price;
    this.period = period;
  }

  @SerializedName("image_url")
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public String getIdentifier() {
    return identifier;
  }

  @Override
  public double getPrice() {
    return price;
  }

  @Nullable
  @Override
  public String getPeriod() {
    return period;
  }

  @Override
  public String toString() {
    return "DeliveryOption{"
        + "imageUrl=" + imageUrl + ", "
        + "identifier=" + identifier + ", "
        + "price=" + price + ", "
        + "period=" + period
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryOption) {
      DeliveryOption that = (DeliveryOption) o;
      // Comparing doubleToLongBits rather than using == makes NaN equal to NaN and 0.0 unequal to
      // -0.0, which keeps equals consistent with hashCode.
      return this.imageUrl.equals(that.getImageUrl())
          && this.identifier.equals(that.getIdentifier())
          && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice())
          && (this.period == null ? that.getPeriod() == null : this.period.equals(that.getPeriod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= identifier.hashCode();
    h$ *= 1000003;
    // Folds price's 64-bit pattern into an int by xoring its high and low halves, the same way
    // Double.hashCode does.
    h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    h$ *= 1000003;
    h$ ^= (period == null) ? 0 : period.hashCode();
    return h$;
  }

  public static class Builder extends DeliveryOption.Builder {
    private String imageUrl;
    private String identifier;
    /**
     * Boxed so that null can mean price() was never called. build() relies on this to report the
     * price as missing, since 0.0 is a valid price.
     */
    private Double price;
    private String period;
    Builder() {
    }
    @Override
    public DeliveryOption.Builder imageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public DeliveryOption.Builder identifier(String identifier) {
      if (identifier == null) {
        throw new NullPointerException("Null identifier");
      }
      this.identifier = identifier;
      return this;
    }
    @Override
    public DeliveryOption.Builder price(double price) {
      this.price = price;
      return this;
    }
    @Override
    public DeliveryOption.Builder period(String period) {
      // Unlike imageUrl and identifier, period accepts null because the field is optional.
      this.period = period;
      return this;
    }
    @Override
    public DeliveryOption build() {
      // All unset required fields are reported together. For example, a builder given only a price
      // fails with "Missing required properties: imageUrl identifier".
      String missing = "";
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (this.identifier == null) {
        missing += " identifier";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeliveryOption(
          this.imageUrl,
          this.identifier,
          this.price,
          this.period);
    }
  }

}
