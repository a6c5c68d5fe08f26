/*
 * Makes AdvertCategoryActivityPresentationModel Parcelable by writing the categories list as the
 * parcel's only entry and reading it back in CREATOR. Because categories may be null, the round
 * trip also has to carry null: Parcel.writeList records a null marker, and readArrayList then
 * returns null, so an empty() model comes back with null categories.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.List;

final class AutoValue_AdvertCategoryActivityPresentationModel extends $AutoValue_AdvertCategoryActivityPresentationModel {

  public static final Parcelable.Creator<AutoValue_AdvertCategoryActivityPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_AdvertCategoryActivityPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AdvertCategoryActivityPresentationModel createFromParcel(Parcel in) {
      // The class loader is needed to rebuild each AdvertCategory element, since the parcel stores
      // element types by name.
      return new AutoValue_AdvertCategoryActivityPresentationModel(
          in.readArrayList(AdvertCategoryActivityPresentationModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertCategoryActivityPresentationModel[] newArray(int size) {
      return new AutoValue_AdvertCategoryActivityPresentationModel[size];
    }
  };

  public AutoValue_AdvertCategoryActivityPresentationModel(
      @Nullable List<AdvertCategory> categories) {
    super(categories);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList accepts null here, which matches the @Nullable constructor parameter on the
    // reading side.
    dest.writeList(getCategories());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
