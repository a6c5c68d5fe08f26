/*
 * Makes NotificationAction Parcelable by writing content, then the id as a long, then url. Each
 * nullable string is preceded by an int marker, 0 when a string follows and 1 when it is null.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_NotificationAction extends $AutoValue_NotificationAction {

  public static final Parcelable.Creator<AutoValue_NotificationAction> CREATOR = new Parcelable.Creator<AutoValue_NotificationAction>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_NotificationAction createFromParcel(Parcel in) {
      // Left-to-right argument evaluation keeps the reads in write order; content null, id 4 and
      // url "u" come back from 1, 4L, 0, "u".
      return new AutoValue_NotificationAction(
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_NotificationAction[] newArray(int size) {
      return new AutoValue_NotificationAction[size];
    }
  };

  public AutoValue_NotificationAction(
      @Nullable String content,
      long id,
      @Nullable String url) {
    super(content, id, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getContent() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getContent());
    }
    // The id is a primitive long and needs no null marker.
    dest.writeLong(getId());
    if (getUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
