/*
 * Concrete Settings that can travel through an Android Parcel. writeToParcel and CREATOR must use
 * the same order: the texts list first, then for each URL an int flag, 0 when present and 1 when
 * null, followed by the string only when it is present.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_Settings extends $AutoValue_Settings {

  public static final Parcelable.Creator<AutoValue_Settings> CREATOR = new Parcelable.Creator<AutoValue_Settings>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Settings createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, which keeps these reads in step with the write
      // order. Each flag is read before its string, so a null URL consumes only the int. The list
      // elements are rebuilt with Settings' class loader.
      return new AutoValue_Settings(
          in.readArrayList(Settings.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Settings[] newArray(int size) {
      return new AutoValue_Settings[size];
    }
  };

  public AutoValue_Settings(
      @Nullable List<Text> texts,
      @Nullable String privacyUrl,
      @Nullable String termsUrl) {
    super(texts, privacyUrl, termsUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getTexts());
    // The parcel carries no field names, so reordering these writes requires the same change in
    // createFromParcel.
    if (getPrivacyUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPrivacyUrl());
    }
    if (getTermsUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTermsUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
