/*
 * Makes Language Parcelable: the id goes first as a plain int, then code and name each as a 0
 * marker followed by the string, or a lone 1 for null.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Language extends $AutoValue_Language {

  public static final Parcelable.Creator<AutoValue_Language> CREATOR = new Parcelable.Creator<AutoValue_Language>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Language createFromParcel(Parcel in) {
      // Reads in the exact order writeToParcel writes, and swapping any step would shift every
      // later read. Id 7 with a null code and name "x" is parceled as 7, 1, 0, "x".
      return new AutoValue_Language(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Language[] newArray(int size) {
      return new AutoValue_Language[size];
    }
  };

  public AutoValue_Language(
      int id,
      @Nullable String code,
      @Nullable String name) {
    super(id, code, name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    if (getCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCode());
    }
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
