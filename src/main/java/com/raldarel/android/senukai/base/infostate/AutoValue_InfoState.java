/*
 * Makes InfoState parcelable, writing the scalar properties directly and the actions list through
 * Parcel's generic list support. The read order in CREATOR mirrors writeToParcel exactly.
 */
package com.raldarel.android.senukai.base.infostate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcel layout: title, icon, description, color, then the actions as a list.
 */
final class AutoValue_InfoState extends $AutoValue_InfoState {

  public static final Parcelable.Creator<AutoValue_InfoState> CREATOR
      = new Parcelable.Creator<AutoValue_InfoState>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_InfoState createFromParcel(Parcel in) {
      // readArrayList rebuilds each element from writeValue's encoding using InfoState's class
      // loader. The result is a raw list, which is why the unchecked cast suppression is there.
      return new AutoValue_InfoState(
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readArrayList(InfoState.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_InfoState[] newArray(int size) {
      return new AutoValue_InfoState[size];
    }
  };

  AutoValue_InfoState(
      String title,
      int icon,
      String description,
      int color,
      List<InfoAction> actions) {
    super(title, icon, description, color, actions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getTitle());
    dest.writeInt(getIcon());
    dest.writeString(getDescription());
    dest.writeInt(getColor());
    // writeList writes each element as a tagged value, so every action must be parcelable or
    // another type that writeValue accepts.
    dest.writeList(getActions());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
