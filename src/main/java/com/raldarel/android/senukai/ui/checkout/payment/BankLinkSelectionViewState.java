/*
 * Gives the bank link screen a Mosby view state that carries no fields. Saving and parceling write
 * nothing, and the CREATOR rebuilds an empty instance from any parcel. The list itself is rebuilt
 * from fragment arguments in onNewViewStateInstance instead.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class BankLinkSelectionViewState implements RestorableParcelableViewState<BankLinkSelectionView> {

  @Override
  public RestorableViewState<BankLinkSelectionView> restoreInstanceState(Bundle bundle) {
    return null;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle bundle) {

  }

  @Override
  public void apply(BankLinkSelectionView view, boolean retained) {

  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }

  /**
   * Reads nothing from the parcel, which matches writeToParcel writing nothing.
   */
  public static final Parcelable.Creator<BankLinkSelectionViewState> CREATOR =
      new Parcelable.Creator<BankLinkSelectionViewState>() {
        public BankLinkSelectionViewState createFromParcel(Parcel source) {
          return new BankLinkSelectionViewState(source);
        }

        public BankLinkSelectionViewState[] newArray(int size) {
          return new BankLinkSelectionViewState[size];
        }
      };

  public BankLinkSelectionViewState() {
  }

  public BankLinkSelectionViewState(Parcel in) {
  }
}
