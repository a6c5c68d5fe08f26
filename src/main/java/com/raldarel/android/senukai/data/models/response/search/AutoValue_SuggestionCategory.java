/*
 * Makes SuggestionCategory Parcelable by writing its suggestion list with writeList and reading it
 * back with readArrayList.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_SuggestionCategory extends $AutoValue_SuggestionCategory {

  public static final Parcelable.Creator<AutoValue_SuggestionCategory> CREATOR = new Parcelable.Creator<AutoValue_SuggestionCategory>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_SuggestionCategory createFromParcel(Parcel in) {
      // The class loader passed here is used to resolve the element classes, Suggestion among
      // them, while reading. A null list written by writeList reads back as null.
      return new AutoValue_SuggestionCategory(
          in.readArrayList(SuggestionCategory.class.getClassLoader()));
    }

    @Override
    public AutoValue_SuggestionCategory[] newArray(int size) {
      return new AutoValue_SuggestionCategory[size];
    }
  };

  public AutoValue_SuggestionCategory(
      @Nullable List<Suggestion> suggestions) {
    super(suggestions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList handles null and writes each element as a generic value, so Suggestion elements go
    // through their own Parcelable code.
    dest.writeList(getSuggestions());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
