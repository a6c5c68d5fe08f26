/*
 * Parcelable form of AdvertCategoryContent. It writes the header, the text list, the 1x visuals,
 * the 2x visuals and the base item in that order, and CREATOR reads them back in the same order.
 * Nested objects go through writeParcelable and lists through writeList; both record null
 * themselves, so there are no presence flags.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_AdvertCategoryContent extends $AutoValue_AdvertCategoryContent {

  public static final Parcelable.Creator<AutoValue_AdvertCategoryContent> CREATOR = new Parcelable.Creator<AutoValue_AdvertCategoryContent>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AdvertCategoryContent createFromParcel(Parcel in) {
      // Header and base come back through readParcelable and the three lists through
      // readArrayList; swapping any two calls would misread the parcel.
      return new AutoValue_AdvertCategoryContent(
          in.readParcelable(AdvertCategoryContent.class.getClassLoader()),
          in.readArrayList(AdvertCategoryContent.class.getClassLoader()),
          in.readArrayList(AdvertCategoryContent.class.getClassLoader()),
          in.readArrayList(AdvertCategoryContent.class.getClassLoader()),
          in.readParcelable(AdvertCategoryContent.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertCategoryContent[] newArray(int size) {
      return new AutoValue_AdvertCategoryContent[size];
    }
  };

  public AutoValue_AdvertCategoryContent(
      @Nullable Header header,
      @Nullable List<ResourceItem> text,
      @Nullable List<ResourceItem> visual1X,
      @Nullable List<ResourceItem> visual2X,
      @Nullable ResourceItem base) {
    super(header, text, visual1X, visual2X, base);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // flags are passed on so the nested header and base item are written with the same options as
    // this object.
    dest.writeParcelable(getHeader(), flags);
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
