/*
 * Makes SuggestionsResponse Parcelable by writing three nested Parcelables in a fixed order:
 * categories, keywords, products. createFromParcel reads them back in that same order, each
 * through the SuggestionsResponse class loader. Because writeParcelable stores each class name,
 * the reader needs no type per position, but the order still decides which constructor argument
 * each value fills.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_SuggestionsResponse extends $AutoValue_SuggestionsResponse {

  public static final Parcelable.Creator<AutoValue_SuggestionsResponse> CREATOR = new Parcelable.Creator<AutoValue_SuggestionsResponse>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_SuggestionsResponse createFromParcel(Parcel in) {
      // The three reads fill categories, keywords and products by position, matching
      // writeToParcel. Any of them may come back null.
      return new AutoValue_SuggestionsResponse(
          in.readParcelable(SuggestionsResponse.class.getClassLoader()),
          in.readParcelable(SuggestionsResponse.class.getClassLoader()),
          in.readParcelable(SuggestionsResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_SuggestionsResponse[] newArray(int size) {
      return new AutoValue_SuggestionsResponse[size];
    }
  };

  public AutoValue_SuggestionsResponse(
      @Nullable SuggestionCategory categories,
      @Nullable SuggestionCategory keywords,
      @Nullable SuggestionProducts products) {
    super(categories, keywords, products);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Swapping these lines without changing createFromParcel would put keywords into categories,
    // since both have the same type.
    dest.writeParcelable(getCategories(), flags);
    dest.writeParcelable(getKeywords(), flags);
    dest.writeParcelable(getProducts(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
