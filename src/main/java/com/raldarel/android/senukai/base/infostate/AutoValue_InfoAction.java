/*
 * Makes InfoAction parcelable in the same way as FormItem. writeToParcel and createFromParcel must
 * agree on field order, and the payload sits behind an int presence marker and is stored through
 * ObjectTypeAdapter.
 */
package com.raldarel.android.senukai.base.infostate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.form.ObjectTypeAdapter;

/**
 * Parcel layout: title, type, a null marker for payload (0 means present, 1 means null) followed
 * by the payload when present, then the two colours.
 */
final class AutoValue_InfoAction extends $AutoValue_InfoAction {

  public static final Parcelable.Creator<AutoValue_InfoAction> CREATOR
      = new Parcelable.Creator<AutoValue_InfoAction>() {
    @Override
    public AutoValue_InfoAction createFromParcel(Parcel in) {
      // Arguments are read left to right. A 0 marker means a payload follows; any other value
      // means null. The last two reads map to backgroundColor and then textColor, matching the
      // write order.
      return new AutoValue_InfoAction(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? (Object) objectAdapter.fromParcel(in) : null,
          in.readInt(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_InfoAction[] newArray(int size) {
      return new AutoValue_InfoAction[size];
    }
  };

  private static final ObjectTypeAdapter objectAdapter = new ObjectTypeAdapter();

  AutoValue_InfoAction(
      String title,
      String type,
      @Nullable Object payload,
      int backgroundColor,
      int textColor) {
    super(title, type, payload, backgroundColor, textColor);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getTitle());
    dest.writeString(getType());
    // Writing 1 for null means no payload bytes follow, which matches the check in
    // createFromParcel.
    if (getPayload() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      objectAdapter.toParcel(getPayload(), dest);
    }
    dest.writeInt(getBackgroundColor());
    dest.writeInt(getTextColor());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
