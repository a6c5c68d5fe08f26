/*
 * Holds the advert category fragment's presentation model for the Mosby view-state layer. It
 * starts from an empty model, so getData has a value before setData is ever called. The class is
 * Parcelable, and its CREATOR builds each instance through the Parcel constructor.
 */
package com.raldarel.android.senukai.ui.advert;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;

public class AdvertCategoryFragmentViewState
    implements RestorableParcelableViewState<AdvertCategoryFragmentView> {

  public AdvertCategoryFragmentViewState() {
  }

  public AdvertCategoryFragmentViewState(Parcel in) {
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {

  }

  @Override
  public RestorableViewState<AdvertCategoryFragmentView> restoreInstanceState(Bundle in) {
    return null;
  }

  @Override
  public void apply(AdvertCategoryFragmentView view, boolean retained) {

  }

  /**
   * Replaced as a whole by setData; the model passed in is stored as is, not copied.
   */
  public AdvertCategoryFragmentPresentationModel data =
      AdvertCategoryFragmentPresentationModel.empty();

  public AdvertCategoryFragmentPresentationModel getData() {
    return data;
  }

  public void setData(AdvertCategoryFragmentPresentationModel data) {
    this.data = data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  /**
   * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of them.
   */
  public static final Parcelable.Creator<AdvertCategoryFragmentViewState> CREATOR =
      new Parcelable.Creator<AdvertCategoryFragmentViewState>() {
    @Override
    public AdvertCategoryFragmentViewState createFromParcel(Parcel in) {
      return new AdvertCategoryFragmentViewState(in);
    }

    @Override
    public AdvertCategoryFragmentViewState[] newArray(int size) {
      return new AdvertCategoryFragmentViewState[size];
    }
  };
}
