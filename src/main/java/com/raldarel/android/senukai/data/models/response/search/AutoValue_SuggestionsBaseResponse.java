/*
 * Makes SuggestionsBaseResponse Parcelable by nesting its SuggestionsResponse with writeParcelable
 * and restoring it with readParcelable.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_SuggestionsBaseResponse extends $AutoValue_SuggestionsBaseResponse {

  public static final Parcelable.Creator<AutoValue_SuggestionsBaseResponse> CREATOR = new Parcelable.Creator<AutoValue_SuggestionsBaseResponse>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_SuggestionsBaseResponse createFromParcel(Parcel in) {
      // The inner response's creator is found through SuggestionsBaseResponse's class loader. A
      // response that was written as null reads back as null.
      return new AutoValue_SuggestionsBaseResponse(
          in.readParcelable(SuggestionsBaseResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_SuggestionsBaseResponse[] newArray(int size) {
      return new AutoValue_SuggestionsBaseResponse[size];
    }
  };

  public AutoValue_SuggestionsBaseResponse(
      @Nullable SuggestionsResponse suggestions) {
    super(suggestions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags are passed on so the nested response is written under the same conditions as its
    // wrapper.
    dest.writeParcelable(getSuggestions(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
