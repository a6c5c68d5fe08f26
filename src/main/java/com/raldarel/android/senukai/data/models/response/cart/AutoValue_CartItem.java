/*
 * Copies a cart item into an Android Parcel and restores it. The name and the two timestamps use
 * the same null-flag convention as the cart: 1 alone means null, and 0 is followed by the string.
 * The product and variant are nested Parcelables written with the caller's flags and read back
 * with CartItem's class loader, so their own parcel code runs inside this one. The reader and the
 * writer must keep the same field order.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.util.List;

final class AutoValue_CartItem extends $AutoValue_CartItem {

  public static final Parcelable.Creator<AutoValue_CartItem> CREATOR = new Parcelable.Creator<AutoValue_CartItem>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CartItem createFromParcel(Parcel in) {
      // Reads name, id, product, variant, price, quantity, errors, available and the two
      // timestamps, exactly in the order writeToParcel emits them.
      return new AutoValue_CartItem(
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readParcelable(CartItem.class.getClassLoader()),
          in.readParcelable(CartItem.class.getClassLoader()),
          in.readDouble(),
          in.readInt(),
          in.readArrayList(CartItem.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_CartItem[] newArray(int size) {
      return new AutoValue_CartItem[size];
    }
  };

  public AutoValue_CartItem(
      @Nullable String name,
      long id,
      @Nullable Product product,
      @Nullable Variant variant,
      double price,
      int quantity,
      @Nullable List<String> errors,
      boolean available,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(name, id, product, variant, price, quantity, errors, available, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    dest.writeLong(getId());
    // Passes the caller's flags on so the nested product and variant write themselves under the
    // same parcelling mode.
    dest.writeParcelable(getProduct(), flags);
    dest.writeParcelable(getVariant(), flags);
    dest.writeDouble(getPrice());
    dest.writeInt(getQuantity());
    dest.writeList(getErrors());
    dest.writeInt(isAvailable() ? 1 : 0);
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
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
