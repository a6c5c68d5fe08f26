/*
 * Parcels the list product model in a fixed order: the product, then three flags as 0/1 ints, then
 * the nested price model, the display type string and the image size. CREATOR reads the fields
 * back in that same order. The product and the price model are written through their own
 * Parcelable implementations by writeParcelable.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.products.Product;

final class AutoValue_ListProductPresentationModel extends $AutoValue_ListProductPresentationModel {

  public static final Parcelable.Creator<AutoValue_ListProductPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_ListProductPresentationModel>() {
    @Override
    public AutoValue_ListProductPresentationModel createFromParcel(Parcel in) {
      return new AutoValue_ListProductPresentationModel(
          (Product) in.readParcelable(ListProductPresentationModel.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          (PricePresentationModel) in.readParcelable(ListProductPresentationModel.class.getClassLoader()),
          in.readString(),
          in.readInt());
    }

    @Override
    public AutoValue_ListProductPresentationModel[] newArray(int size) {
      return new AutoValue_ListProductPresentationModel[size];
    }
  };

  public AutoValue_ListProductPresentationModel(
      Product product,
      boolean isLoyaltyClub,
      boolean differentPriceInStore,
      boolean smartNet,
      PricePresentationModel priceModel,
      String displayType,
      int imageSize) {
    super(product, isLoyaltyClub, differentPriceInStore, smartNet, priceModel, displayType, imageSize);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getProduct(), flags);
    dest.writeInt(isLoyaltyClub() ? 1 : 0);
    dest.writeInt(isDifferentPriceInStore() ? 1 : 0);
    dest.writeInt(isSmartNet() ? 1 : 0);
    dest.writeParcelable(getPriceModel(), flags);
    // A null display type survives the round trip, because writeString and readString handle null.
    dest.writeString(getDisplayType());
    dest.writeInt(getImageSize());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
