/*
 * Makes ScannerProduct Parcelable. writeToParcel writes its two nested parts with writeParcelable,
 * and CREATOR reads them back in the same order with readParcelable.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;

final class AutoValue_ScannerProduct extends $AutoValue_ScannerProduct {

  public static final Parcelable.Creator<AutoValue_ScannerProduct> CREATOR = new Parcelable.Creator<AutoValue_ScannerProduct>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ScannerProduct createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the first read is the online part and the second
      // the retail part, matching writeToParcel. ScannerProduct's class loader is passed so the
      // parts' classes can be loaded.
      return new AutoValue_ScannerProduct(
          in.readParcelable(ScannerProduct.class.getClassLoader()),
          in.readParcelable(ScannerProduct.class.getClassLoader()));
    }

    @Override
    public AutoValue_ScannerProduct[] newArray(int size) {
      return new AutoValue_ScannerProduct[size];
    }
  };

  public AutoValue_ScannerProduct(
      @Nullable Product onlineProduct,
      @Nullable RetailProduct retailProduct) {
    super(onlineProduct, retailProduct);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records each part's class, or a null marker when the part is missing, so a
    // missing part reads back as null.
    dest.writeParcelable(getOnlineProduct(), flags);
    dest.writeParcelable(getRetailProduct(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
