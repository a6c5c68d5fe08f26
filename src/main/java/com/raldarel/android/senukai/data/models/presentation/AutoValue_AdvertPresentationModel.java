/*
 * Writes an AdvertPresentationModel into a Parcel and rebuilds it, so the model can travel in a
 * Bundle or Intent. writeToParcel puts out seven values in a fixed order: five lists, one int and
 * then the AR promo list. CREATOR.createFromParcel reads them back in that same order and hands
 * them to the constructor. The Parcel carries no field names, so the two sides share nothing but
 * that order.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;

import java.util.List;

final class AutoValue_AdvertPresentationModel extends $AutoValue_AdvertPresentationModel {

  /**
   * Android looks up this public static field by the name CREATOR when it unparcels the class.
   */
  public static final Parcelable.Creator<AutoValue_AdvertPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_AdvertPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AdvertPresentationModel createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each read takes the next value exactly as
      // writeToParcel wrote it. A list written as null comes back as null.
      return new AutoValue_AdvertPresentationModel(
          in.readArrayList(AdvertPresentationModel.class.getClassLoader()),
          in.readArrayList(AdvertPresentationModel.class.getClassLoader()),
          in.readArrayList(AdvertPresentationModel.class.getClassLoader()),
          in.readArrayList(AdvertPresentationModel.class.getClassLoader()),
          in.readArrayList(AdvertPresentationModel.class.getClassLoader()),
          in.readInt(),
          in.readArrayList(AdvertPresentationModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertPresentationModel[] newArray(int size) {
      return new AutoValue_AdvertPresentationModel[size];
    }
  };

  public AutoValue_AdvertPresentationModel(
      @Nullable List<ResourceItem> sliderItems,
      @Nullable List<String> sliderUrls,
      @Nullable List<AdvertCategory> categories,
      @Nullable List<AdvertItemList> lists,
      @Nullable List<String> listNames,
      int currentList,
      @Nullable List<ARPromo> arPromos) {
    super(sliderItems, sliderUrls, categories, lists, listNames, currentList, arPromos);
  }

  /**
   * Moving any of these writes needs the same move in createFromParcel, or every later value is
   * read from the wrong place.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getSliderItems());
    dest.writeList(getSliderUrls());
    dest.writeList(getCategories());
    dest.writeList(getLists());
    dest.writeList(getListNames());
    dest.writeInt(getCurrentList());
    dest.writeList(getArPromos());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
