/*
 * Holds an immutable service item made of a name, a price and an image URL, with equality and
 * hashing based on all three values. Instances are made through the nested Builder, which records
 * each setter call and in build refuses to continue unless a price was set. Name and image URL may
 * stay unset and arrive as null. The constructor stores its arguments as given, so a nullable
 * field is null exactly when the builder never set it or set it to null.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ServiceItem extends ServiceItem {

  private final String name;
  private final double price;
  private final String imageUrl;

  public $$AutoValue_ServiceItem(
      @Nullable String name,
      double price,
      @Nullable String imageUrl) {
    this.name = name;
    this.price = price;
    this.imageUrl = imageUrl;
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

  @SerializedName("image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "ServiceItem{"
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceItem) {
      ServiceItem that = (ServiceItem) o;
      // Strings compare null-safely; prices compare by bit pattern, so NaN equals NaN but 0.0 and
      // -0.0 are unequal, which keeps equals consistent with hashCode.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice())
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern of price into an int by XORing its high and low 32-bit halves.
    h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    return h$;
  }

  public static class Builder extends ServiceItem.Builder {
    private String name;
    /**
     * Boxed so that null means price() was never called; a primitive would default to 0.0 and hide
     * that.
     */
    private Double price;
    private String imageUrl;
    Builder() {
    }
    @Override
    public ServiceItem.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ServiceItem.Builder price(double price) {
      this.price = price;
      return this;
    }
    @Override
    public ServiceItem.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public ServiceItem build() {
      String missing = "";
      // Only price is required: a builder with only name set makes build throw
      // IllegalStateException with the message "Missing required properties: price".
      if (this.price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ServiceItem(
          this.name,
          this.price,
          this.imageUrl);
    }
  }

}
