/*
 * Parcels the price model: first the product, then the four flags as 0/1 ints in the order loyalty
 * club, different price in store, smart net, logged in. CREATOR reads them back in that same
 * order, and changing the order on one side only would mix up the flags.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.products.Product;

final class AutoValue_PricePresentationModel extends $AutoValue_PricePresentationModel {

  public static final Parcelable.Creator<AutoValue_PricePresentationModel> CREATOR = new Parcelable.Creator<AutoValue_PricePresentationModel>() {
    @Override
    public AutoValue_PricePresentationModel createFromParcel(Parcel in) {
      // Each readInt() == 1 turns a stored 0 or 1 back into a boolean, and writeToParcel writes
      // only those two values.
      return new AutoValue_PricePresentationModel(
          (Product) in.readParcelable(PricePresentationModel.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_PricePresentationModel[] newArray(int size) {
      return new AutoValue_PricePresentationModel[size];
    }
  };

  public AutoValue_PricePresentationModel(
      Product product,
      boolean loyaltyClub,
      boolean differentPriceInStore,
      boolean smartNet,
      boolean loggedIn) {
    super(product, loyaltyClub, differentPriceInStore, smartNet, loggedIn);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable accepts a null product, and readParcelable then returns null for it.
    dest.writeParcelable(getProduct(), flags);
    dest.writeInt(isLoyaltyClub() ? 1 : 0);
    dest.writeInt(isDifferentPriceInStore() ? 1 : 0);
    dest.writeInt(isSmartNet() ? 1 : 0);
    dest.writeInt(isLoggedIn() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
