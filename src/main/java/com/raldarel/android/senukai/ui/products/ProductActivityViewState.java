package com.raldarel.android.senukai.ui.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;

/**
 * All view-state handling comes from the parcelable-data base class, typed to the product model and
 * view; its own creator restores this class from a Parcel.
 */
public class ProductActivityViewState extends ParcelableDataLciViewState<ProductPresentationModel, ProductView> {
  public static final Parcelable.Creator<ProductActivityViewState> CREATOR =
      new Parcelable.Creator<ProductActivityViewState>() {
        @Override
        public ProductActivityViewState createFromParcel(Parcel source) {
          return new ProductActivityViewState(source);
        }

        @Override
        public ProductActivityViewState[] newArray(int size) {
          return new ProductActivityViewState[size];
        }
      };

  public ProductActivityViewState() {
  }

  /**
   * Restores a view state saved earlier.
   */
  public ProductActivityViewState(Parcel in) {
    super(in);
  }
}
