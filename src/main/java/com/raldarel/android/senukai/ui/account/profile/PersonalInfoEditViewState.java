/*
 * Lets the edit screen's loaded User survive a saved-state round trip. The base class handles the
 * data, and CREATOR rebuilds the state through the Parcel constructor.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.response.users.User;

/**
 * View state whose user data can be written to and restored from a Parcel.
 */
public class PersonalInfoEditViewState extends ParcelableDataLciViewState<User, PersonalInfoEditView> {
  /**
   * Android looks up a static field named CREATOR when unparceling, so it must stay public and
   * keep this name.
   */
  public static final Parcelable.Creator<PersonalInfoEditViewState> CREATOR =
      new Parcelable.Creator<PersonalInfoEditViewState>() {
        @Override
        public PersonalInfoEditViewState createFromParcel(Parcel source) {
          return new PersonalInfoEditViewState(source);
        }

        @Override
        public PersonalInfoEditViewState[] newArray(int size) {
          return new PersonalInfoEditViewState[size];
        }
      };

  /**
   * Empty state for a first show, before any user is loaded.
   */
  public PersonalInfoEditViewState() {
  }

  /**
   * Restores a view state saved earlier.
   */
  public PersonalInfoEditViewState(Parcel in) {
    // Reading the parcel is left entirely to the base class.
    super(in);
  }
}
