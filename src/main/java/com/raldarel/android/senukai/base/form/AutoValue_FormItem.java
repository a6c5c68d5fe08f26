/*
 * Makes FormItem parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, because a Parcel is read back strictly in the sequence it was written.
 */
package com.raldarel.android.senukai.base.form;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Parcel layout: description, identifier, a null marker for object (0 means present, 1 means
 * null) followed by the object when present, title, then viewType.
 */
final class AutoValue_FormItem extends $AutoValue_FormItem {

  public static final Parcelable.Creator<AutoValue_FormItem> CREATOR
      = new Parcelable.Creator<AutoValue_FormItem>() {
    @Override
    public AutoValue_FormItem createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, which is what makes these reads consume the parcel
      // in write order. A 0 marker is followed by the object; any other value means null.
      return new AutoValue_FormItem(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? (Object) objectAdapter.fromParcel(in) : null,
          in.readString(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_FormItem[] newArray(int size) {
      return new AutoValue_FormItem[size];
    }
  };

  /**
   * Used only when a parcel is read or written, by which time static initialisation has set it.
   */
  private static final ObjectTypeAdapter objectAdapter = new ObjectTypeAdapter();

  AutoValue_FormItem(
      String description,
      String identifier,
      @Nullable Object object,
      String title,
      int viewType) {
    super(description, identifier, object, title, viewType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getDescription());
    dest.writeString(getIdentifier());
    // The marker lets the reading side know whether an object value follows.
    if (getObject() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      objectAdapter.toParcel(getObject(), dest);
    }
    dest.writeString(getTitle());
    dest.writeInt(getViewType());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
