package com.raldarel.android.senukai.ui.account.profile;

import android.os.Parcel;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.response.users.User;

/**
 * View state whose user data can be written to and restored from a Parcel.
 */
public class PersonalInfoEditViewState extends ParcelableDataLciViewState<User, PersonalInfoEditView> {
  public PersonalInfoEditViewState() {
  }

  /**
   * Restores a view state saved earlier.
   */
  public PersonalInfoEditViewState(Parcel in) {
    super(in);
  }
}
