package com.raldarel.android.senukai.ui.promotion;

import android.os.Parcel;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;

public class PromotionViewState extends ParcelableDataLciViewState<PromotionPresentationModel, PromotionView> {
  public PromotionViewState() {
  }

  public PromotionViewState(Parcel in) {
    super(in);
  }
}
