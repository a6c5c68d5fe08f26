package com.raldarel.android.senukai.ui.categories;

import android.os.Parcel;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;

public class CategoryViewState extends ParcelableDataLciViewState<CategoryPresentationModel, CategoryView> {
  public CategoryViewState() {
  }

  public CategoryViewState(Parcel in) {
    super(in);
  }
}
