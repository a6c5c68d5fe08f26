/*
 * Wraps one nullable Product with value-based equals, hashCode and toString, so two wrappers are
 * equal exactly when their products are equal under Product.equals or both are null.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;

abstract class $$AutoValue_SuggestionProduct extends SuggestionProduct {

  private final Product product;

  public $$AutoValue_SuggestionProduct(
      @Nullable Product product) {
    this.product = product;
  }

  @Nullable
  @Override
  public Product getProduct() {
    return product;
  }

  @Override
  public String toString() {
    return "SuggestionProduct{"
        + "product=" + product
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestionProduct) {
      SuggestionProduct that = (SuggestionProduct) o;
      // Compares through that.getProduct(), so any SuggestionProduct with an equal product
      // matches.
      return (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null product hashes to 1000003, the same value as a product whose own hash is 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    return h$;
  }

}
