/*
 * Writes and reads an Invoice's title and url through an Android Parcel. Each field is an int flag
 * followed by the string only when the flag is 0. createFromParcel must read the fields in the
 * same order that writeToParcel writes them.
 */
package com.raldarel.android.senukai.data.models.response.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Invoice extends $AutoValue_Invoice {

  public static final Parcelable.Creator<AutoValue_Invoice> CREATOR = new Parcelable.Creator<AutoValue_Invoice>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Invoice createFromParcel(Parcel in) {
      // A flag of 1 means null was written and no string follows, so the reader returns null
      // without consuming a string.
      return new AutoValue_Invoice(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Invoice[] newArray(int size) {
      return new AutoValue_Invoice[size];
    }
  };

  public AutoValue_Invoice(
      @Nullable String title,
      @Nullable String url) {
    super(title, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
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
    return 0;
  }
}
