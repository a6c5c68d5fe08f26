/*
 * Makes InfoPanelMessage Parcelable. Each nullable string is written as an int marker: 0 followed
 * by the string, or 1 alone for null. CREATOR reads the markers back in the same field order.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_InfoPanelMessage extends $AutoValue_InfoPanelMessage {

  public static final Parcelable.Creator<AutoValue_InfoPanelMessage> CREATOR = new Parcelable.Creator<AutoValue_InfoPanelMessage>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_InfoPanelMessage createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each marker is read just before its own string.
      // Title "A", message null and url "u" are parceled as 0, "A", 1, 0, "u".
      return new AutoValue_InfoPanelMessage(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_InfoPanelMessage[] newArray(int size) {
      return new AutoValue_InfoPanelMessage[size];
    }
  };

  public AutoValue_InfoPanelMessage(
      @Nullable String title,
      @Nullable String message,
      @Nullable String url) {
    super(title, message, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    if (getMessage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMessage());
    }
    if (getUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUrl());
    }
  }

  @Override
  public int describeContents() {
    // Nothing parceled here carries file descriptors, so no content flags are reported.
    return 0;
  }
}
