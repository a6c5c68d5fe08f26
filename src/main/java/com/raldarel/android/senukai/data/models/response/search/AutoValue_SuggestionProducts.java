/*
 * Makes SuggestionProducts Parcelable by writing its SuggestionProduct list with writeList and
 * reading it back with readArrayList.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_SuggestionProducts extends $AutoValue_SuggestionProducts {

  public static final Parcelable.Creator<AutoValue_SuggestionProducts> CREATOR = new Parcelable.Creator<AutoValue_SuggestionProducts>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_SuggestionProducts createFromParcel(Parcel in) {
      // The SuggestionProducts class loader is used to resolve the SuggestionProduct elements
      // while reading. A null list comes back as null.
      return new AutoValue_SuggestionProducts(
          in.readArrayList(SuggestionProducts.class.getClassLoader()));
    }

    @Override
    public AutoValue_SuggestionProducts[] newArray(int size) {
      return new AutoValue_SuggestionProducts[size];
    }
  };

  public AutoValue_SuggestionProducts(
      @Nullable List<SuggestionProduct> suggestions) {
    super(suggestions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each element is written as a generic value, so every SuggestionProduct goes through its own
    // writeToParcel.
    dest.writeList(getSuggestions());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
