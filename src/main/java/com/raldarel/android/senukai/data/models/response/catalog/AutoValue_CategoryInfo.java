/*
 * Parcels a CategoryInfo. The parent and current taxa are written as nested Parcelables and the
 * children as a list, and CREATOR reads them back in that order.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_CategoryInfo extends $AutoValue_CategoryInfo {

  public static final Parcelable.Creator<AutoValue_CategoryInfo> CREATOR = new Parcelable.Creator<AutoValue_CategoryInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CategoryInfo createFromParcel(Parcel in) {
      // CategoryInfo's class loader is passed so the parcel can resolve the CatalogTaxon creator
      // for the two nested taxa and for each list element. The order parent, current, children
      // must match writeToParcel.
      return new AutoValue_CategoryInfo(
          in.readParcelable(CategoryInfo.class.getClassLoader()),
          in.readParcelable(CategoryInfo.class.getClassLoader()),
          in.readArrayList(CategoryInfo.class.getClassLoader()));
    }

    @Override
    public AutoValue_CategoryInfo[] newArray(int size) {
      return new AutoValue_CategoryInfo[size];
    }
  };

  public AutoValue_CategoryInfo(
      @Nullable CatalogTaxon parent,
      @Nullable CatalogTaxon current,
      @Nullable List<CatalogTaxon> children) {
    super(parent, current, children);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getParent(), flags);
    dest.writeParcelable(getCurrent(), flags);
    dest.writeList(getChildren());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
