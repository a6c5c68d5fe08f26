/*
 * Holds four price-display properties for one cart entry as an immutable value, with equality,
 * hashing and text output all built from the same four fields. Unlike the other models here,
 * cartItem is not null-checked in the constructor, so equals and hashCode both handle a null
 * cartItem explicitly.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;

abstract class $$AutoValue_CartPricePresentationModel extends CartPricePresentationModel {

  private final boolean differentPriceInStore;

  private final boolean smartNet;

  private final CartItem cartItem;

  private final boolean loyaltyClub;

  public $$AutoValue_CartPricePresentationModel(
      boolean differentPriceInStore,
      boolean smartNet,
      CartItem cartItem,
      boolean loyaltyClub) {
    this.differentPriceInStore = differentPriceInStore;
    this.smartNet = smartNet;
    this.cartItem = cartItem;
    this.loyaltyClub = loyaltyClub;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartPricePresentationModel) {
      CartPricePresentationModel that = (CartPricePresentationModel) o;
      // Compares against any CartPricePresentationModel through its accessors, so another subclass
      // holding the same four values counts as equal; cartItem is compared null-safely (two nulls
      // are equal).
      return this.differentPriceInStore == that.isDifferentPriceInStore()
          && this.smartNet == that.isSmartNet()
          && (this.cartItem == null ? that.getCartItem() == null : this.cartItem.equals(that.getCartItem()))
          && this.loyaltyClub == that.isLoyaltyClub();
    }
    return false;
  }

  @Override
  public CartItem getCartItem() {
    return cartItem;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash. Booleans contribute 1231 or 1237, as Boolean.hashCode does, and a null
    // cartItem contributes 0, so equal objects always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= differentPriceInStore ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= smartNet ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (cartItem == null) ? 0 : cartItem.hashCode();
    h$ *= 1000003;
    h$ ^= loyaltyClub ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean isDifferentPriceInStore() {
    return differentPriceInStore;
  }

  @Override
  public boolean isLoyaltyClub() {
    return loyaltyClub;
  }

  @Override
  public boolean isSmartNet() {
    return smartNet;
  }

  @Override
  public String toString() {
    return "CartPricePresentationModel{"
        + "differentPriceInStore=" + differentPriceInStore + ", "
        + "smartNet=" + smartNet + ", "
        + "cartItem=" + cartItem + ", "
        + "loyaltyClub=" + loyaltyClub
        + "}";
  }

}
