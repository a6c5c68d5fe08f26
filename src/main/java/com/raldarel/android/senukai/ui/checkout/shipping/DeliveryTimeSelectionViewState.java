/*
 * A view state for the delivery time screen that holds no data: apply, saveInstanceState and
 * writeToParcel do nothing, and restoring from a bundle yields null. The CREATOR and the Parcel
 * constructor let Android rebuild it from a parcel, though the parcel carries nothing to read.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

import javax.inject.Inject;

public class DeliveryTimeSelectionViewState
    implements RestorableParcelableViewState<DeliveryTimeSelectionView> {

  /**
   * Injectable no-argument constructor, used by DeliveryTimeSelectionViewState_Factory to supply
   * the fragment's lazy view state.
   */
  @Inject public DeliveryTimeSelectionViewState() {
  }

  @Override public void apply(DeliveryTimeSelectionView view, boolean retained) {

  }

  @Override public RestorableViewState<DeliveryTimeSelectionView> restoreInstanceState(Bundle in) {
    // Returns null instead of a restored state, since saveInstanceState writes nothing.
    return null;
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {

  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {

  }

  public DeliveryTimeSelectionViewState(Parcel in) {

  }

  public static final Parcelable.Creator<DeliveryTimeSelectionViewState> CREATOR =
      new Parcelable.Creator<DeliveryTimeSelectionViewState>() {
        @Override public DeliveryTimeSelectionViewState createFromParcel(Parcel source) {
          return new DeliveryTimeSelectionViewState(source);
        }

        @Override public DeliveryTimeSelectionViewState[] newArray(int size) {
          return new DeliveryTimeSelectionViewState[size];
        }
      };
}
