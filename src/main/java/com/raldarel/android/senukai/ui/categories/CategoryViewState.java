/*
 * Parcelable holder of the category list's load, content and error state, which lets the screen
 * restore its CategoryPresentationModel after recreation. The parent class does the writing and
 * reading.
 */
package com.raldarel.android.senukai.ui.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;

public class CategoryViewState extends ParcelableDataLciViewState<CategoryPresentationModel, CategoryView> {
  /**
   * Android needs this field to recreate the class from a Parcel.
   */
  public static final Parcelable.Creator<CategoryViewState> CREATOR =
      new Parcelable.Creator<CategoryViewState>() {
        @Override
        public CategoryViewState createFromParcel(Parcel source) {
          return new CategoryViewState(source);
        }

        @Override
        public CategoryViewState[] newArray(int size) {
          return new CategoryViewState[size];
        }
      };

  public CategoryViewState() {
  }

  public CategoryViewState(Parcel in) {
    super(in);
  }
}
