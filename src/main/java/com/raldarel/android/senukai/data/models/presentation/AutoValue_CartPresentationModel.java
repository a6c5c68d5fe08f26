/*
 * Writes a CartPresentationModel into a Parcel as items, total price, errors and warnings, and
 * CREATOR rebuilds it by reading those four values back in the same order into the constructor.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.util.List;

final class AutoValue_CartPresentationModel extends $AutoValue_CartPresentationModel {

  public static final Parcelable.Creator<AutoValue_CartPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_CartPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CartPresentationModel createFromParcel(Parcel in) {
      // The total is a primitive double read between the item list and the error list, as written.
      // The raw ArrayLists from readArrayList are what the unchecked warning covers.
      return new AutoValue_CartPresentationModel(
          in.readArrayList(CartPresentationModel.class.getClassLoader()),
          in.readDouble(),
          in.readArrayList(CartPresentationModel.class.getClassLoader()),
          in.readArrayList(CartPresentationModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_CartPresentationModel[] newArray(int size) {
      return new AutoValue_CartPresentationModel[size];
    }
  };

  public AutoValue_CartPresentationModel(
      List<CartItem> cartItems,
      Double totalPrice,
      @Nullable List<String> errors,
      @Nullable List<String> warnings) {
    super(cartItems, totalPrice, errors, warnings);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getCartItems());
    // writeDouble takes a primitive, so the Double total is unboxed here.
    dest.writeDouble(getTotalPrice());
    dest.writeList(getErrors());
    dest.writeList(getWarnings());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
