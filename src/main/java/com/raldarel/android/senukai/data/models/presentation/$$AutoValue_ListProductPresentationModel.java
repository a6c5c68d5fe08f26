package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.products.Product;

abstract class $$AutoValue_ListProductPresentationModel extends ListProductPresentationModel {

  private final Product product;

  private final boolean loyaltyClub;

  private final boolean differentPriceInStore;

  private final boolean smartNet;

  private final PricePresentationModel priceModel;

  private final String displayType;

  private final int imageSize;

  public $$AutoValue_ListProductPresentationModel(
      Product product,
      boolean loyaltyClub,
      boolean differentPriceInStore,
      boolean smartNet,
      PricePresentationModel priceModel,
      String displayType,
      int imageSize) {
    // Each reference argument is checked before it is stored, and the exception names the field.
    // For example, a null priceModel throws "Null priceModel" after product and the flags have
    // been assigned, but no instance escapes.
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    this.loyaltyClub = loyaltyClub;
    this.differentPriceInStore = differentPriceInStore;
    this.smartNet = smartNet;
    if (priceModel == null) {
      throw new NullPointerException("Null priceModel");
    }
    this.priceModel = priceModel;
    if (displayType == null) {
      throw new NullPointerException("Null displayType");
    }
    this.displayType = displayType;
    this.imageSize = imageSize;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListProductPresentationModel) {
      ListProductPresentationModel that = (ListProductPresentationModel) o;
      // Works through the abstract type's accessors, so any ListProductPresentationModel
      // implementation with matching values is equal. The nested priceModel is compared with its
      // own equals, which covers product, flags and login state.
      return this.product.equals(that.getProduct())
          && this.loyaltyClub == that.isLoyaltyClub()
          && this.differentPriceInStore == that.isDifferentPriceInStore()
          && this.smartNet == that.isSmartNet()
          && this.priceModel.equals(that.getPriceModel())
          && this.displayType.equals(that.getDisplayType())
          && this.imageSize == that.getImageSize();
    }
    return false;
  }

  @Override
  public String getDisplayType() {
    return displayType;
  }

  @Override
  public int getImageSize() {
    return imageSize;
  }

  @Override
  public PricePresentationModel getPriceModel() {
    return priceModel;
  }

  @Override
  public Product getProduct() {
    return product;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR chain across all seven fields, in the same order
    // as equals. imageSize is XORed in as its raw int value, and int overflow simply wraps, as
    // Java arithmetic defines.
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
    h$ ^= priceModel.hashCode();
    h$ *= 1000003;
    h$ ^= displayType.hashCode();
    h$ *= 1000003;
    h$ ^= imageSize;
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
    // Embeds the toString output of product and of the nested priceModel, so the text can get long
    // for one entry.
    return "ListProductPresentationModel{"
        + "product=" + product + ", "
        + "loyaltyClub=" + loyaltyClub + ", "
        + "differentPriceInStore=" + differentPriceInStore + ", "
        + "smartNet=" + smartNet + ", "
        + "priceModel=" + priceModel + ", "
        + "displayType=" + displayType + ", "
        + "imageSize=" + imageSize
        + "}";
  }

}
