/*
 * Makes an Action parcelable: writeToParcel writes the type, then for the object and the requester
 * a flag int (0 present, 1 absent) followed by the value when present, and CREATOR reads them back
 * in the same order.
 */
package com.raldarel.android.senukai.utils.dispatcher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.form.ObjectTypeAdapter;

final class AutoValue_Action extends $AutoValue_Action {

  public static final Parcelable.Creator<AutoValue_Action> CREATOR
      = new Parcelable.Creator<AutoValue_Action>() {
    @Override
    public AutoValue_Action createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the reads follow the write order; any flag
      // other than 0 yields null.
      return new AutoValue_Action(
          in.readString(),
          in.readInt() == 0 ? (Object) objectAdapter.fromParcel(in) : null,
          in.readInt() == 0 ? Long.valueOf(in.readLong()) : null
      );
    }

    @Override
    public AutoValue_Action[] newArray(int size) {
      return new AutoValue_Action[size];
    }
  };

  /**
   * Shared by the parcel write and read paths for the object field.
   */
  public static final ObjectTypeAdapter objectAdapter = new ObjectTypeAdapter();

  public AutoValue_Action(
      String type,
      @Nullable Object object,
      @Nullable Long requester) {
    super(type, object, requester);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getType());
    if (getObject() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      objectAdapter.toParcel(getObject(), dest);
    }
    if (getRequester() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getRequester());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
