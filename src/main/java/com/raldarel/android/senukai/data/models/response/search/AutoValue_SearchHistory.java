/*
 * Makes SearchHistory Parcelable. Every nullable field is written as an int flag, 0 for present
 * and 1 for null, and the value follows only when it is present. The primitives type and time are
 * always written. createFromParcel reads the values back in exactly the same order, so adding or
 * reordering a field means changing both methods together.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_SearchHistory extends $AutoValue_SearchHistory {

  public static final Parcelable.Creator<AutoValue_SearchHistory> CREATOR = new Parcelable.Creator<AutoValue_SearchHistory>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_SearchHistory createFromParcel(Parcel in) {
      // Arguments evaluate left to right in write order: id, type, query, queryInfo, queryId,
      // categoryKey, categoryValue, time. Example: a new entry with id null starts with the ints 1
      // then type, with no long in between.
      return new AutoValue_SearchHistory(
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readLong());
    }

    @Override
    public AutoValue_SearchHistory[] newArray(int size) {
      return new AutoValue_SearchHistory[size];
    }
  };

  public AutoValue_SearchHistory(
      @Nullable Long id,
      int type,
      @Nullable String query,
      @Nullable String queryInfo,
      @Nullable Long queryId,
      @Nullable String categoryKey,
      @Nullable String categoryValue,
      long time) {
    super(id, type, query, queryInfo, queryId, categoryKey, categoryValue, time);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The id is null until the entry has been stored, so the null branch is the usual case for
    // fresh entries.
    if (getId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getId());
    }
    dest.writeInt(getType());
    if (getQuery() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getQuery());
    }
    if (getQueryInfo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getQueryInfo());
    }
    // queryId is a boxed Long and is guarded the same way as the strings.
    if (getQueryId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getQueryId());
    }
    if (getCategoryKey() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCategoryKey());
    }
    if (getCategoryValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCategoryValue());
    }
    // time is a primitive long and is written unconditionally as the last value.
    dest.writeLong(getTime());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
