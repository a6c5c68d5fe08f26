/*
 * Makes ProductList Parcelable by writing the products list and then the current and next page
 * numbers, and reading them back in that order through CREATOR.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_ProductList extends $AutoValue_ProductList {

  public static final Parcelable.Creator<AutoValue_ProductList> CREATOR = new Parcelable.Creator<AutoValue_ProductList>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ProductList createFromParcel(Parcel in) {
      // The product list is rebuilt with the class loader of ProductList, then the two ints are
      // read in writing order, currentPage before nextPage. Swapping them would invert the paging
      // without any error.
      return new AutoValue_ProductList(
          in.readArrayList(ProductList.class.getClassLoader()),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_ProductList[] newArray(int size) {
      return new AutoValue_ProductList[size];
    }
  };

  public AutoValue_ProductList(
      @Nullable List<Product> products,
      int currentPage,
      int nextPage) {
    super(products, currentPage, nextPage);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList handles a null products list itself, which is why there is no marker int here.
    dest.writeList(getProducts());
    dest.writeInt(getCurrentPage());
    dest.writeInt(getNextPage());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
