/*
 * Saving to and restoring from a Parcel are handled by ParcelableDataLciViewState. This class
 * supplies the CREATOR and the two constructors that Android and the screen call.
 */
package com.raldarel.android.senukai.ui.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;

/**
 * View state of the product list, typed to the list model and view.
 */
public class ProductsViewState extends ParcelableDataLciViewState<ProductsPresentationModel, ProductsView> {
  /**
   * Android looks up this field by name; createFromParcel goes through the Parcel constructor so
   * the base class reads the saved fields.
   */
  public static final Parcelable.Creator<ProductsViewState> CREATOR =
      new Parcelable.Creator<ProductsViewState>() {
        @Override
        public ProductsViewState createFromParcel(Parcel source) {
          return new ProductsViewState(source);
        }

        @Override
        public ProductsViewState[] newArray(int size) {
          return new ProductsViewState[size];
        }
      };

  /**
   * Used for a new screen with nothing saved yet.
   */
  public ProductsViewState() {
  }

  /**
   * Restores a view state saved earlier.
   */
  public ProductsViewState(Parcel in) {
    super(in);
  }
}
