/*
 * Parcel form of MoreAction: writeToParcel stores the title string and then the Action as a
 * Parcelable, and CREATOR rebuilds a MoreAction from a Parcel.
 */
package com.raldarel.android.senukai.ui.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.utils.dispatcher.Action;

final class AutoValue_MoreAction extends $AutoValue_MoreAction {

  public static final Parcelable.Creator<AutoValue_MoreAction> CREATOR
      = new Parcelable.Creator<AutoValue_MoreAction>() {
    @Override
    public AutoValue_MoreAction createFromParcel(Parcel in) {
      // Must read in the same order writeToParcel writes; the Action's class is loaded through
      // MoreAction's class loader.
      return new AutoValue_MoreAction(
          in.readString(),
          in.readParcelable(MoreAction.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_MoreAction[] newArray(int size) {
      return new AutoValue_MoreAction[size];
    }
  };

  AutoValue_MoreAction(
      String title,
      Action action) {
    super(title, action);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getTitle());
    dest.writeParcelable(getAction(), flags);
  }

  @Override
  public int describeContents() {
    // 0, because the contents hold no file descriptors.
    return 0;
  }
}
