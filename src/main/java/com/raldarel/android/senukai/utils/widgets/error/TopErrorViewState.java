/*
 * Holds the error banner's display mode and message so they can be rebuilt after the view is
 * recreated. The state is written to a Bundle or a Parcel and read back in the same field order.
 * apply hands both values to the view's restoreState. It follows the Mosby restorable view-state
 * interface.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class TopErrorViewState implements RestorableParcelableViewState<TopErrorView> {

  /**
   * These keys are shared by saveInstanceState and restoreInstanceState and must stay identical in
   * both.
   */
  private static final String KEY_STATE = "key.state";
  private static final String KEY_ERROR_MESSAGE = "key.error.message";

  public static final Creator<TopErrorViewState> CREATOR = new Creator<TopErrorViewState>() {
    @Override
    public TopErrorViewState createFromParcel(Parcel source) {
      return new TopErrorViewState(source);
    }

    @Override
    public TopErrorViewState[] newArray(int size) {
      return new TopErrorViewState[size];
    }
  };

  /**
   * TopErrorLayout.restoreState reads these values: 1 slides in with animation, 2 shows at once, 0
   * does nothing.
   */
  static final int NOT_SHOWN = 0;
  static final int SHOWN_WITH_ANIMATION = 1;
  static final int SHOWN = 2;

  public int state = NOT_SHOWN;
  public String errorMessage = "";

  public TopErrorViewState() {
  }

  /**
   * A null bundle returns null, meaning nothing was restored. A bundle without these keys yields
   * state 0 (NOT_SHOWN) and a null message.
   */
  @Override
  public RestorableViewState<TopErrorView> restoreInstanceState(Bundle in) {
    if (in == null) {
      return null;
    }
    state = in.getInt(KEY_STATE);
    errorMessage = in.getString(KEY_ERROR_MESSAGE);
    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putInt(KEY_STATE, state);
    out.putString(KEY_ERROR_MESSAGE, errorMessage);
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order must match the read order in the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(state);
    dest.writeString(errorMessage);
  }

  @Override
  public void apply(TopErrorView view, boolean retained) {
    view.restoreState(errorMessage, state);
  }

  /**
   * Reads the fields in the same order writeToParcel wrote them.
   */
  public TopErrorViewState(Parcel in) {
    state = in.readInt();
    errorMessage = in.readString();
  }
}
