/*
 * Holds the six RetailProduct values: an ok flag, a store id, store name, store address, stock
 * text and price. It supplies the getters, toString, equals and hashCode over them. Every nullable
 * field is compared and hashed null-safely, and equals accepts any RetailProduct, reading the
 * other side through its getters.
 */
package com.raldarel.android.senukai.data.models.response.retail;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RetailProduct extends RetailProduct {

  private final boolean ok;
  private final long storeId;
  private final String storeName;
  private final String storeAddress;
  private final String stock;
  /**
   * price is a boxed Double, so a missing price stays null and is never mistaken for 0.
   */
  private final Double price;

  public $$AutoValue_RetailProduct(
      boolean ok,
      long storeId,
      @Nullable String storeName,
      @Nullable String storeAddress,
      @Nullable String stock,
      @Nullable Double price) {
    this.ok = ok;
    this.storeId = storeId;
    this.storeName = storeName;
    this.storeAddress = storeAddress;
    this.stock = stock;
    this.price = price;
  }

  @Override
  public boolean isOk() {
    return ok;
  }

  @SerializedName("store_id")
  @Override
  public long getStoreId() {
    return storeId;
  }

  @SerializedName("store_name")
  @Nullable
  @Override
  public String getStoreName() {
    return storeName;
  }

  @SerializedName("store_address")
  @Nullable
  @Override
  public String getStoreAddress() {
    return storeAddress;
  }

  @Nullable
  @Override
  public String getStock() {
    return stock;
  }

  @Nullable
  @Override
  public Double getPrice() {
    return price;
  }

  @Override
  public String toString() {
    // Null fields print as the word null, such as "storeName=null", so the output cannot tell a
    // null from the string "null".
    return "RetailProduct{"
        + "ok=" + ok + ", "
        + "storeId=" + storeId + ", "
        + "storeName=" + storeName + ", "
        + "storeAddress=" + storeAddress + ", "
        + "stock=" + stock + ", "
        + "price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against RetailProduct rather than this class, so any implementation with equal
    // getter values compares equal.
    if (o instanceof RetailProduct) {
      RetailProduct that = (RetailProduct) o;
      // price is compared with Double.equals, which treats two NaN values as equal and 0.0 as
      // different from -0.0.
      return this.ok == that.isOk()
          && this.storeId == that.getStoreId()
          && (this.storeName == null ? that.getStoreName() == null : this.storeName.equals(that.getStoreName()))
          && (this.storeAddress == null ? that.getStoreAddress() == null : this.storeAddress.equals(that.getStoreAddress()))
          && (this.stock == null ? that.getStock() == null : this.stock.equals(that.getStock()))
          && (this.price == null ? that.getPrice() == null : this.price.equals(that.getPrice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, in field order. With ok
    // true, the first step gives 1000003 XOR 1231 = 1001100, and false would XOR in 1237 instead.
    // A null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ok ? 1231 : 1237;
    h$ *= 1000003;
    // The long id is folded into an int by XORing its high and low halves, so an id of 7
    // contributes 7.
    h$ ^= (int) ((storeId >>> 32) ^ storeId);
    h$ *= 1000003;
    h$ ^= (storeName == null) ? 0 : storeName.hashCode();
    h$ *= 1000003;
    h$ ^= (storeAddress == null) ? 0 : storeAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (stock == null) ? 0 : stock.hashCode();
    h$ *= 1000003;
    h$ ^= (price == null) ? 0 : price.hashCode();
    return h$;
  }

}
