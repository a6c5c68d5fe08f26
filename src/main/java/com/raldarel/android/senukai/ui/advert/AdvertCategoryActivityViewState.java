/*
 * Holds the category list and the selected page for the category pager so they outlive activity
 * recreation. The activity writes into it through setData and setPosition. It is saved to and
 * restored from a Bundle under two keys and can also travel as a Parcelable. apply hands the
 * stored values back to the view's setData.
 */
package com.raldarel.android.senukai.ui.advert;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.ArrayList;
import java.util.List;

public class AdvertCategoryActivityViewState
  implements RestorableParcelableViewState<AdvertCategoryActivityView> {

  /**
   * Starts empty at page 0, so an apply before any setData shows an empty pager.
   */
  public ArrayList<AdvertCategory> categories = new ArrayList<>();
  public int position = 0;

  public static final Parcelable.Creator<AdvertCategoryActivityViewState> CREATOR =
    new Parcelable.Creator<AdvertCategoryActivityViewState>() {
      @Override
      public AdvertCategoryActivityViewState createFromParcel(Parcel in) {
        return new AdvertCategoryActivityViewState(in);
      }

      @Override
      public AdvertCategoryActivityViewState[] newArray(int size) {
        return new AdvertCategoryActivityViewState[size];
      }
    };

  public List<AdvertCategory> getCategories() {
    return categories;
  }

  public int getPosition() {
    return position;
  }

  @Override public RestorableViewState<AdvertCategoryActivityView> restoreInstanceState(
    Bundle in) {
    // A null bundle yields null instead of this instance, so the caller gets no restored state.
    if (in == null) {
      return null;
    }
    ArrayList<AdvertCategory> categories = in.getParcelableArrayList("key.categories");
    int position = in.getInt("key.position");
    // The fields are replaced only after both values have been read.
    this.categories = categories;
    this.position = position;

    return this;
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {
    out.putParcelableArrayList("key.categories", categories);
    out.putInt("key.position", position);
  }

  public void setData(List<AdvertCategory> categories, int position) {
    // Copied so that later changes to the caller's list do not alter the saved state;
    // getCategories, by contrast, returns this stored list itself.
    this.categories = new ArrayList<>(categories);
    setPosition(position);
  }

  public void setPosition(int position) {
    this.position = position;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    // writeValue tags the list's type; the Parcel constructor reads the values back in the same
    // order, list first and then position.
    parcel.writeValue(categories);
    parcel.writeInt(position);
  }

  @Override public void apply(AdvertCategoryActivityView view, boolean retainedState) {
    // The activity's setData writes these same values back into this state and notifies the
    // presenter.
    view.setData(categories, position);
  }

  public AdvertCategoryActivityViewState(Parcel in) {
    // This class's class loader is used to rebuild the AdvertCategory items inside the list.
    categories = (ArrayList<AdvertCategory>) in.readValue(
      AdvertCategoryActivityViewState.class.getClassLoader());
    position = in.readInt();
  }

  public AdvertCategoryActivityViewState() {
  }
}
