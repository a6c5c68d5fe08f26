/*
 * Stores the two optional parts of a ScannerProduct in final fields and gives them value
 * semantics. toString, equals and hashCode are all based on onlineProduct and retailProduct,
 * either of which may be null.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;

abstract class $$AutoValue_ScannerProduct extends ScannerProduct {

  private final Product onlineProduct;
  private final RetailProduct retailProduct;

  public $$AutoValue_ScannerProduct(
      @Nullable Product onlineProduct,
      @Nullable RetailProduct retailProduct) {
    this.onlineProduct = onlineProduct;
    this.retailProduct = retailProduct;
  }

  @SerializedName("online_product")
  @Nullable
  @Override
  public Product getOnlineProduct() {
    return onlineProduct;
  }

  @SerializedName("retail_product")
  @Nullable
  @Override
  public RetailProduct getRetailProduct() {
    return retailProduct;
  }

  @Override
  public String toString() {
    return "ScannerProduct{"
        + "onlineProduct=" + onlineProduct + ", "
        + "retailProduct=" + retailProduct
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the other object's getters, so any ScannerProduct with equal parts
    // is equal whatever its concrete class. Two null parts count as equal.
    if (o instanceof ScannerProduct) {
      ScannerProduct that = (ScannerProduct) o;
      return (this.onlineProduct == null ? that.getOnlineProduct() == null : this.onlineProduct.equals(that.getOnlineProduct()))
          && (this.retailProduct == null ? that.getRetailProduct() == null : this.retailProduct.equals(that.getRetailProduct()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each part is folded in by multiplying by 1000003 and then xoring its hash, with 0 for null.
    // With both parts null, 1000003 times 1000003 overflows int and the result is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (onlineProduct == null) ? 0 : onlineProduct.hashCode();
    h$ *= 1000003;
    h$ ^= (retailProduct == null) ? 0 : retailProduct.hashCode();
    return h$;
  }

}
