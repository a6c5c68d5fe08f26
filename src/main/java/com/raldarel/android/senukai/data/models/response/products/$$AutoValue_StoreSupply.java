/*
 * Holds one store's stock entry for a product as an immutable value: store id and name, address
 * text, coordinates and a low-stock flag. equals, hashCode and toString cover all six properties
 * in field order.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_StoreSupply extends StoreSupply {

  private final long id;
  private final String name;
  private final String formatedAddress;
  private final double latitude;
  private final double longitude;
  private final boolean lowStock;

  public $$AutoValue_StoreSupply(
      long id,
      @Nullable String name,
      @Nullable String formatedAddress,
      double latitude,
      double longitude,
      boolean lowStock) {
    this.id = id;
    this.name = name;
    this.formatedAddress = formatedAddress;
    this.latitude = latitude;
    this.longitude = longitude;
    this.lowStock = lowStock;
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

  /**
   * The JSON key formated_address is spelled the same way as the getter, and the getter's spelling
   * has to stay that way to match it.
   */
  @SerializedName("formated_address")
  @Nullable
  @Override
  public String getFormatedAddress() {
    return formatedAddress;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

  /**
   * The flag is read from low_stock and exposed as isLowStock rather than as a getter.
   */
  @SerializedName("low_stock")
  @Override
  public boolean isLowStock() {
    return lowStock;
  }

  @Override
  public String toString() {
    return "StoreSupply{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "formatedAddress=" + formatedAddress + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "lowStock=" + lowStock
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoreSupply) {
      StoreSupply that = (StoreSupply) o;
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.formatedAddress == null ? that.getFormatedAddress() == null : this.formatedAddress.equals(that.getFormatedAddress()))
          && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude())
          && this.lowStock == that.isLowStock();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The high and low halves of id are XORed together; the coordinates below are folded the same
    // way after conversion to their long bit patterns.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (formatedAddress == null) ? 0 : formatedAddress.hashCode();
    h$ *= 1000003;
    // Because the bits of -0.0 differ from those of 0.0, a latitude of -0.0 can hash differently
    // from one of 0.0, matching equals above.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h$ *= 1000003;
    // The low-stock flag adds 1231 when true and 1237 when false.
    h$ ^= lowStock ? 1231 : 1237;
    return h$;
  }

}
