/*
 * Writes a cart into an Android Parcel and rebuilds it from one, field by field in a fixed order.
 * The Creator reads exactly the sequence that writeToParcel emits, so the two must change
 * together. A nullable string travels as an int flag, followed by the string only when it is
 * present. The boolean travels as 1 or 0. Lists go out through writeList and come back as
 * ArrayLists loaded with Cart's class loader.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_Cart extends $AutoValue_Cart {

  public static final Parcelable.Creator<AutoValue_Cart> CREATOR = new Parcelable.Creator<AutoValue_Cart>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Cart createFromParcel(Parcel in) {
      // Arguments are read in the constructor's parameter order, which must equal the write order;
      // reading one field out of place shifts every later read and corrupts the rest of the cart.
      return new AutoValue_Cart(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readArrayList(Cart.class.getClassLoader()),
          in.readArrayList(Cart.class.getClassLoader()),
          in.readInt(),
          in.readInt(),
          in.readDouble(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(Cart.class.getClassLoader()));
    }

    @Override
    public AutoValue_Cart[] newArray(int size) {
      return new AutoValue_Cart[size];
    }
  };

  public AutoValue_Cart(
      long id,
      @Nullable String token,
      @Nullable String state,
      boolean checkoutPossible,
      @Nullable List<String> errors,
      @Nullable List<String> warnings,
      int totalItems,
      int totalProducts,
      double totalPrice,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable List<CartItem> items) {
    super(id, token, state, checkoutPossible, errors, warnings, totalItems, totalProducts, totalPrice, createdAt, updatedAt, items);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // A token of "abc" writes 0 then "abc"; a null token writes only 1, which the reader turns
    // back into null without reading a string.
    if (getToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getToken());
    }
    if (getState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getState());
    }
    // Stored as 1 for true and 0 for false; the reader treats only 1 as true.
    dest.writeInt(isCheckoutPossible() ? 1 : 0);
    dest.writeList(getErrors());
    dest.writeList(getWarnings());
    dest.writeInt(getTotalItems());
    dest.writeInt(getTotalProducts());
    dest.writeDouble(getTotalPrice());
    if (getCreatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCreatedAt());
    }
    if (getUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUpdatedAt());
    }
    dest.writeList(getItems());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
