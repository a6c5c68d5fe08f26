/*
 * Makes AdvertCategoryFragmentPresentationModel Parcelable by writing five entries in a fixed
 * order: header, text, visual1X, visual2X and base. createFromParcel reads them back in the same
 * order. Adding, removing or reordering any entry requires the same change in both places, because
 * the parcel has no field names. Null values are allowed everywhere: writeParcelable and writeList
 * record a null marker, and the matching read returns null.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;

import java.util.List;

final class AutoValue_AdvertCategoryFragmentPresentationModel extends $AutoValue_AdvertCategoryFragmentPresentationModel {

  public static final Parcelable.Creator<AutoValue_AdvertCategoryFragmentPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_AdvertCategoryFragmentPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AdvertCategoryFragmentPresentationModel createFromParcel(Parcel in) {
      // The reads must mirror writeToParcel exactly; swapping two readArrayList calls would
      // silently exchange the text and visual lists, since all three lists have the same type.
      return new AutoValue_AdvertCategoryFragmentPresentationModel(
          in.readParcelable(AdvertCategoryFragmentPresentationModel.class.getClassLoader()),
          in.readArrayList(AdvertCategoryFragmentPresentationModel.class.getClassLoader()),
          in.readArrayList(AdvertCategoryFragmentPresentationModel.class.getClassLoader()),
          in.readArrayList(AdvertCategoryFragmentPresentationModel.class.getClassLoader()),
          in.readParcelable(AdvertCategoryFragmentPresentationModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertCategoryFragmentPresentationModel[] newArray(int size) {
      return new AutoValue_AdvertCategoryFragmentPresentationModel[size];
    }
  };

  public AutoValue_AdvertCategoryFragmentPresentationModel(
      @Nullable Header header,
      @Nullable List<ResourceItem> text,
      @Nullable List<ResourceItem> visual1X,
      @Nullable List<ResourceItem> visual2X,
      @Nullable ResourceItem base) {
    super(header, text, visual1X, visual2X, base);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Header and base go through writeParcelable, which also records their class name so that
    // readParcelable can recreate them with the supplied loader.
    dest.writeParcelable(getHeader(), flags);
    // The three lists are written with writeList and read with readArrayList, so each element is
    // stored with its own type tag.
    dest.writeList(getText());
    dest.writeList(getVisual1X());
    dest.writeList(getVisual2X());
    dest.writeParcelable(getBase(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
