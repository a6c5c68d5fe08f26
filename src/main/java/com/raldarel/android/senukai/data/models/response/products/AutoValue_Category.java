/*
 * Makes Category Parcelable. Its only field, the path list, is written with writeList and rebuilt
 * by CREATOR with readArrayList.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

final class AutoValue_Category extends $AutoValue_Category {

  public static final Parcelable.Creator<AutoValue_Category> CREATOR = new Parcelable.Creator<AutoValue_Category>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Category createFromParcel(Parcel in) {
      // readArrayList uses the class loader of Category to rebuild the CatalogTaxon elements, and
      // a list that was written as null comes back as null.
      return new AutoValue_Category(
          in.readArrayList(Category.class.getClassLoader()));
    }

    @Override
    public AutoValue_Category[] newArray(int size) {
      return new AutoValue_Category[size];
    }
  };

  public AutoValue_Category(
      @Nullable List<CatalogTaxon> path) {
    super(path);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getPath());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
