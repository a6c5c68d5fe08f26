/*
 * A Mosby restorable view state for the summary screen that keeps no data. The apply, save and
 * parcel methods do nothing, and the parcel constructor reads nothing to match. Because the
 * fragment redraws from the activity's checkout when a view state is new and when it is restored,
 * nothing needs to be saved here.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class SummaryViewState implements RestorableParcelableViewState<SummaryView> {

  public SummaryViewState() {
  }

  /**
   * Nothing is read from the parcel, which matches writeToParcel writing nothing.
   */
  public SummaryViewState(Parcel in) {
  }

  @Override public void apply(SummaryView view, boolean retained) {
  }

  /**
   * A null bundle returns null, meaning there is nothing to restore. Any non-null bundle returns
   * this same empty instance.
   */
  @Override public RestorableViewState<SummaryView> restoreInstanceState(Bundle in) {
    if (in == null) {
      return null;
    }
    return this;
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
  }

  public static final Parcelable.Creator<SummaryViewState> CREATOR = new Parcelable.Creator<SummaryViewState>() {
    @Override
    public SummaryViewState createFromParcel(Parcel source) {
      return new SummaryViewState(source);
    }

    @Override
    public SummaryViewState[] newArray(int size) {
      return new SummaryViewState[size];
    }
  };
}
