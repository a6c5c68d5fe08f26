/*
 * Saved view state of a promotion screen that can be written to a Parcel. Reading and writing the
 * data is left to ParcelableDataLciViewState; this class only fixes the types and supplies the
 * CREATOR.
 */
package com.raldarel.android.senukai.ui.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;

public class PromotionViewState extends ParcelableDataLciViewState<PromotionPresentationModel, PromotionView> {
  /**
   * Android finds this field by name to rebuild the state, so it must stay public, static and
   * named CREATOR.
   */
  public static final Parcelable.Creator<PromotionViewState> CREATOR =
      new Parcelable.Creator<PromotionViewState>() {
        @Override
        public PromotionViewState createFromParcel(Parcel source) {
          return new PromotionViewState(source);
        }

        @Override
        public PromotionViewState[] newArray(int size) {
          return new PromotionViewState[size];
        }
      };

  public PromotionViewState() {
  }

  public PromotionViewState(Parcel in) {
    super(in);
  }
}
