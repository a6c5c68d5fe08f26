/*
 * Keeps the form's address type across recreation by writing it to a Bundle or Parcel, and runs it
 * through AddressUtils.parseCreationType when reading it back. apply replays the type through the
 * view's setType, which redraws the layout via the presenter.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class AddressCreationViewState implements RestorableParcelableViewState<AddressCreationView>  {
  private static final String KEY_TYPE = "key.type";

  public int type;

  public AddressCreationViewState() {
  }

  public AddressCreationViewState(Parcel in) {
    this.type = AddressUtils.parseCreationType(in.readInt());
  }

  @Override public void apply(AddressCreationView view, boolean retained) {
    // Re-running setType also resets the presenter's layout, not just the stored value.
    view.setType(type);
  }

  @Override public RestorableViewState<AddressCreationView> restoreInstanceState(Bundle in) {
    // A null bundle means there is nothing to restore, so null is returned instead of this state.
    if (in == null) {
      return null;
    }
    // A missing key reads as 0 before parsing.
    this.type = AddressUtils.parseCreationType(in.getInt(KEY_TYPE));
    return this;
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {
    out.putInt(KEY_TYPE, type);
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public int describeContents() {
    // Only the int type is written, with no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type);
  }

  public static final Parcelable.Creator<AddressCreationViewState> CREATOR =
      new Parcelable.Creator<AddressCreationViewState>() {
        @Override
        public AddressCreationViewState createFromParcel(Parcel in) {
          return new AddressCreationViewState(in);
        }

        @Override
        public AddressCreationViewState[] newArray(int size) {
          return new AddressCreationViewState[size];
        }
      };
}
