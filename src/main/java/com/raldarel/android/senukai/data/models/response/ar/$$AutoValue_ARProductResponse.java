/*
 * Stores the single nullable ARProduct of an ARProductResponse and derives equality, hash and text
 * form from it alone. Its Builder passes the item, null included, straight to the
 * AutoValue_ARProductResponse constructor with no check for required properties.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

abstract class $$AutoValue_ARProductResponse extends ARProductResponse {

  private final ARProduct item;

  public $$AutoValue_ARProductResponse(
      @Nullable ARProduct item) {
    this.item = item;
  }

  @Nullable
  @Override
  public ARProduct getItem() {
    return item;
  }

  @Override
  public String toString() {
    return "ARProductResponse{"
        + "item=" + item
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ARProductResponse) {
      ARProductResponse that = (ARProductResponse) o;
      return (this.item == null ? that.getItem() == null : this.item.equals(that.getItem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With a null item the hash is 1 * 1000003 ^ 0 = 1000003, so every response without an item
    // hashes alike.
    h$ ^= (item == null) ? 0 : item.hashCode();
    return h$;
  }

  public static class Builder extends ARProductResponse.Builder {
    private ARProduct item;
    Builder() {
    }
    @Override
    public ARProductResponse.Builder item(ARProduct item) {
      this.item = item;
      return this;
    }
    @Override
    public ARProductResponse build() {
      // Nothing is required here, so build() never throws, even when item() was never called.
      return new AutoValue_ARProductResponse(
          this.item);
    }
  }

}
