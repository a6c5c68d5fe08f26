/*
 * Makes RetailProduct Parcelable. writeToParcel flattens the six values into a Parcel, and CREATOR
 * rebuilds an instance by reading them back in the same order. Each nullable value is preceded by
 * an int flag, 1 for null and 0 for present, and only a present value's payload follows the flag.
 */
package com.raldarel.android.senukai.data.models.response.retail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_RetailProduct extends $AutoValue_RetailProduct {

  public static final Parcelable.Creator<AutoValue_RetailProduct> CREATOR = new Parcelable.Creator<AutoValue_RetailProduct>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_RetailProduct createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so these reads follow exactly the order of
      // writeToParcel; reordering either side would shift every later value. A flag of 0 means the
      // next item is the value.
      return new AutoValue_RetailProduct(
          in.readInt() == 1,
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readDouble() : null);
    }

    @Override
    public AutoValue_RetailProduct[] newArray(int size) {
      return new AutoValue_RetailProduct[size];
    }
  };

  public AutoValue_RetailProduct(
      boolean ok,
      long storeId,
      @Nullable String storeName,
      @Nullable String storeAddress,
      @Nullable String stock,
      @Nullable Double price) {
    super(ok, storeId, storeName, storeAddress, stock, price);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // ok travels as an int with 1 for true; any other int reads back as false.
    dest.writeInt(isOk() ? 1 : 0);
    dest.writeLong(getStoreId());
    if (getStoreName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStoreName());
    }
    if (getStoreAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStoreAddress());
    }
    if (getStock() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStock());
    }
    // Example: a null price writes just the int 1, while a price of 9.99 writes 0 and then the
    // double.
    if (getPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(getPrice());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
