/*
 * Writes a ProductsPresentationModel into a Parcel as the product list followed by the current and
 * then the next page number, and CREATOR reads them back in that order.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

final class AutoValue_ProductsPresentationModel extends $AutoValue_ProductsPresentationModel {

  public static final Parcelable.Creator<AutoValue_ProductsPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_ProductsPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ProductsPresentationModel createFromParcel(Parcel in) {
      // The first int read is the current page and the second is the next page. Swapping the order
      // on one side but not the other would swap the two pages.
      return new AutoValue_ProductsPresentationModel(
          in.readArrayList(ProductsPresentationModel.class.getClassLoader()),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_ProductsPresentationModel[] newArray(int size) {
      return new AutoValue_ProductsPresentationModel[size];
    }
  };

  public AutoValue_ProductsPresentationModel(
      List<Product> products,
      int currentPage,
      int nextPage) {
    super(products, currentPage, nextPage);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getProducts());
    dest.writeInt(getCurrentPage());
    dest.writeInt(getNextPage());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
