/*
 * Makes the cart price model parcelable. writeToParcel stores the flags as 0/1 ints around the
 * cart item, and CREATOR reads them back to rebuild the model. Both sides have to keep the order
 * differentPriceInStore, smartNet, cart item, loyalty club, or values end up in the wrong field.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;

final class AutoValue_CartPricePresentationModel extends $AutoValue_CartPricePresentationModel {

  public static final Parcelable.Creator<AutoValue_CartPricePresentationModel> CREATOR = new Parcelable.Creator<AutoValue_CartPricePresentationModel>() {
    @Override
    public AutoValue_CartPricePresentationModel createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, which lines each read up with the
      // matching write in writeToParcel.
      return new AutoValue_CartPricePresentationModel(
          in.readInt() == 1,
          in.readInt() == 1,
          (CartItem) in.readParcelable(CartPricePresentationModel.class.getClassLoader()),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_CartPricePresentationModel[] newArray(int size) {
      return new AutoValue_CartPricePresentationModel[size];
    }
  };

  public AutoValue_CartPricePresentationModel(
      boolean differentPriceInStore,
      boolean smartNet,
      CartItem cartItem,
      boolean isLoyaltyClub) {
    super(differentPriceInStore, smartNet, cartItem, isLoyaltyClub);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Booleans are stored as 1 for true and 0 for false, and read back as true only when the value
    // equals 1.
    dest.writeInt(isDifferentPriceInStore() ? 1 : 0);
    dest.writeInt(isSmartNet() ? 1 : 0);
    dest.writeParcelable(getCartItem(), flags);
    dest.writeInt(isLoyaltyClub() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
