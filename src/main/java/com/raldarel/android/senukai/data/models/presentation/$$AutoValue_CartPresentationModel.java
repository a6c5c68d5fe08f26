/*
 * Holds an immutable cart state: a required list of cart items, a required total price, and
 * optional lists of error and warning strings. Null checks run both in the constructor and in the
 * builder setters, so a null required value is refused with NullPointerException as early as the
 * setter call. The builder's build method separately reports required parts that were never set,
 * using IllegalStateException. Only then does it hand the values to the
 * AutoValue_CartPresentationModel constructor.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.util.List;

abstract class $$AutoValue_CartPresentationModel extends CartPresentationModel {

  private final List<CartItem> cartItems;
  private final Double totalPrice;
  private final List<String> errors;
  private final List<String> warnings;

  public $$AutoValue_CartPresentationModel(
      List<CartItem> cartItems,
      Double totalPrice,
      @Nullable List<String> errors,
      @Nullable List<String> warnings) {
    // Required parts are checked in parameter order, so when both are null only the cartItems
    // message is thrown.
    if (cartItems == null) {
      throw new NullPointerException("Null cartItems");
    }
    this.cartItems = cartItems;
    if (totalPrice == null) {
      throw new NullPointerException("Null totalPrice");
    }
    this.totalPrice = totalPrice;
    this.errors = errors;
    this.warnings = warnings;
  }

  /**
   * The annotations give cartItems and totalPrice the serialized names cart_items and total_price.
   */
  @SerializedName("cart_items")
  @Override
  public List<CartItem> getCartItems() {
    return cartItems;
  }

  @SerializedName("total_price")
  @Override
  public Double getTotalPrice() {
    return totalPrice;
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

  @Override
  public String toString() {
    return "CartPresentationModel{"
        + "cartItems=" + cartItems + ", "
        + "totalPrice=" + totalPrice + ", "
        + "errors=" + errors + ", "
        + "warnings=" + warnings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartPresentationModel) {
      CartPresentationModel that = (CartPresentationModel) o;
      // cartItems and totalPrice are compared without a null guard because the constructor has
      // already rejected null. totalPrice uses Double.equals, which treats two NaN values as equal
      // and treats 0.0 and -0.0 as different.
      return this.cartItems.equals(that.getCartItems())
          && this.totalPrice.equals(that.getTotalPrice())
          && (this.errors == null ? that.getErrors() == null : this.errors.equals(that.getErrors()))
          && (this.warnings == null ? that.getWarnings() == null : this.warnings.equals(that.getWarnings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cartItems.hashCode();
    h$ *= 1000003;
    h$ ^= totalPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (errors == null) ? 0 : errors.hashCode();
    h$ *= 1000003;
    h$ ^= (warnings == null) ? 0 : warnings.hashCode();
    return h$;
  }

  public static class Builder extends CartPresentationModel.Builder {
    private List<CartItem> cartItems;
    private Double totalPrice;
    private List<String> errors;
    private List<String> warnings;
    Builder() {
    }
    @Override
    public CartPresentationModel.Builder cartItems(List<CartItem> cartItems) {
      // Because null is rejected here, build's missing-property check is reached only when this
      // setter was never called, not when it was given null.
      if (cartItems == null) {
        throw new NullPointerException("Null cartItems");
      }
      this.cartItems = cartItems;
      return this;
    }
    @Override
    public CartPresentationModel.Builder totalPrice(Double totalPrice) {
      if (totalPrice == null) {
        throw new NullPointerException("Null totalPrice");
      }
      this.totalPrice = totalPrice;
      return this;
    }
    @Override
    public CartPresentationModel.Builder errors(List<String> errors) {
      this.errors = errors;
      return this;
    }
    @Override
    public CartPresentationModel.Builder warnings(List<String> warnings) {
      this.warnings = warnings;
      return this;
    }
    @Override
    public CartPresentationModel build() {
      // With neither required setter called, the message is "Missing required properties:
      // cartItems totalPrice".
      String missing = "";
      if (this.cartItems == null) {
        missing += " cartItems";
      }
      if (this.totalPrice == null) {
        missing += " totalPrice";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CartPresentationModel(
          this.cartItems,
          this.totalPrice,
          this.errors,
          this.warnings);
    }
  }

}
