package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.products.Product;

abstract class $$AutoValue_PricePresentationModel extends PricePresentationModel {

  private final Product product;

  private final boolean loyaltyClub;

  private final boolean differentPriceInStore;

  private final boolean smartNet;

  private final boolean loggedIn;

  public $$AutoValue_PricePresentationModel(
      Product product,
      boolean loyaltyClub,
      boolean differentPriceInStore,
      boolean smartNet,
      boolean loggedIn) {
    // Only product can be null, because the four flags are primitives, so it is the one field
    // checked.
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    this.loyaltyClub = loyaltyClub;
    this.differentPriceInStore = differentPriceInStore;
    this.smartNet = smartNet;
    this.loggedIn = loggedIn;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PricePresentationModel) {
      PricePresentationModel that = (PricePresentationModel) o;
      // Compares through the accessors of the abstract type. A product match alone is not enough:
      // all four flags must also match, so one product shown logged in and logged out gives two
      // unequal models.
      return this.product.equals(that.getProduct())
          && this.loyaltyClub == that.isLoyaltyClub()
          && this.differentPriceInStore == that.isDifferentPriceInStore()
          && this.smartNet == that.isSmartNet()
          && this.loggedIn == that.isLoggedIn();
    }
    return false;
  }

  @Override
  public Product getProduct() {
    return product;
  }

  @Override
  public int hashCode() {
    // Uses the multiply-by-1000003-then-XOR chain. Flags map to 1231 (true) or 1237 (false), and
    // 1231 XOR 1237 is 26. Two models that differ only in loggedIn therefore have hashes that
    // differ by exactly XOR 26 in the low bits, since loggedIn is mixed in last.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= product.hashCode();
    h$ *= 1000003;
    h$ ^= loyaltyClub ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= differentPriceInStore ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= smartNet ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loggedIn ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean isDifferentPriceInStore() {
    return differentPriceInStore;
  }

  @Override
  public boolean isLoggedIn() {
    return loggedIn;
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
    return "PricePresentationModel{"
        + "product=" + product + ", "
        + "loyaltyClub=" + loyaltyClub + ", "
        + "differentPriceInStore=" + differentPriceInStore + ", "
        + "smartNet=" + smartNet + ", "
        + "loggedIn=" + loggedIn
        + "}";
  }

}
