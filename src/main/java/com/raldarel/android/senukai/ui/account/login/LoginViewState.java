/*
 * Mosby view state for the login screen that holds no data. apply does nothing, the parcel methods
 * read and write nothing, and restoreInstanceState returns null, so nothing about the form comes
 * back after recreation.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class LoginViewState implements RestorableParcelableViewState<LoginView> {

  /**
   * Needed by Parcelable so that the framework can rebuild instances from a parcel; it calls the
   * Parcel constructor.
   */
  public static final Parcelable.Creator<LoginViewState> CREATOR =
      new Parcelable.Creator<LoginViewState>() {
    @Override public LoginViewState createFromParcel(Parcel in) {
      return new LoginViewState(in);
    }

    @Override public LoginViewState[] newArray(int size) {
      return new LoginViewState[size];
    }
  };

  public LoginViewState() {
  }

  /**
   * Reads nothing, which matches writeToParcel writing nothing; both must change together if state
   * is added.
   */
  public LoginViewState(Parcel in) {
  }

  @Override public void apply(LoginView view, boolean retained) {
    // NOOP.
  }

  /**
   * 0 because the parcel holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  @Override public RestorableViewState<LoginView> restoreInstanceState(Bundle in) {
    return null;
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
  }
}
