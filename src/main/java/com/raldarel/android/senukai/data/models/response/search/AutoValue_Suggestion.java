/*
 * Makes Suggestion Parcelable by writing its five nullable fields in order: suggestion, objectId,
 * key, value, parent. Each field is preceded by an int flag, 0 when a value follows and 1 when it
 * is null. createFromParcel reads the same flags and values in the same order, so both methods
 * must change together.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Suggestion extends $AutoValue_Suggestion {

  public static final Parcelable.Creator<AutoValue_Suggestion> CREATOR = new Parcelable.Creator<AutoValue_Suggestion>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Suggestion createFromParcel(Parcel in) {
      // Left-to-right argument evaluation keeps the reads aligned with writeToParcel. Example:
      // objectId null and the rest present gives flag 0 plus a string, then flag 1, then three
      // flag-and-string pairs.
      return new AutoValue_Suggestion(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Suggestion[] newArray(int size) {
      return new AutoValue_Suggestion[size];
    }
  };

  public AutoValue_Suggestion(
      @Nullable String suggestion,
      @Nullable Long objectId,
      @Nullable String key,
      @Nullable String value,
      @Nullable String parent) {
    super(suggestion, objectId, key, value, parent);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getSuggestion() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSuggestion());
    }
    // objectId is a Long, so it is written with writeLong behind its flag rather than as a string.
    if (getObjectId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getObjectId());
    }
    if (getKey() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getKey());
    }
    if (getValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getValue());
    }
    if (getParent() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getParent());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
