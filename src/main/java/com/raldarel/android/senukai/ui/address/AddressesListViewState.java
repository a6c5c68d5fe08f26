/*
 * Parcelable view state that keeps the address list's AddressesPresentationModel across a
 * saved-state round trip. CREATOR rebuilds it through the Parcel constructor, which leaves the
 * reading to the base class.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;

public class AddressesListViewState
    extends ParcelableDataLciViewState<AddressesPresentationModel, AddressListView> {

  /**
   * Must stay public, static and named CREATOR for Android to unparcel the state.
   */
  public static final Parcelable.Creator<AddressesListViewState> CREATOR =
      new Parcelable.Creator<AddressesListViewState>() {
        @Override public AddressesListViewState createFromParcel(Parcel source) {
          return new AddressesListViewState(source);
        }

        @Override public AddressesListViewState[] newArray(int size) {
          return new AddressesListViewState[size];
        }
      };

  /**
   * Empty state for a first show, before the list is loaded.
   */
  public AddressesListViewState() {
  }

  public AddressesListViewState(Parcel in) {
    super(in);
  }
}
