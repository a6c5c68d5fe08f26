/*
 * Writes a CategoryPresentationModel into a Parcel, the parent taxon through its own Parcelable
 * code and the children as a list, and CREATOR reads them back in that order.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

final class AutoValue_CategoryPresentationModel extends $AutoValue_CategoryPresentationModel {

  public static final Parcelable.Creator<AutoValue_CategoryPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_CategoryPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CategoryPresentationModel createFromParcel(Parcel in) {
      // The parent is read before the list, as it was written. A null parent written by
      // writeParcelable reads back as null.
      return new AutoValue_CategoryPresentationModel(
          in.readParcelable(CategoryPresentationModel.class.getClassLoader()),
          in.readArrayList(CategoryPresentationModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_CategoryPresentationModel[] newArray(int size) {
      return new AutoValue_CategoryPresentationModel[size];
    }
  };

  public AutoValue_CategoryPresentationModel(
      @Nullable CatalogTaxon parent,
      List<CatalogTaxon> categories) {
    super(parent, categories);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags are passed on to the parent's own writeToParcel.
    dest.writeParcelable(getParent(), flags);
    dest.writeList(getCategories());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
