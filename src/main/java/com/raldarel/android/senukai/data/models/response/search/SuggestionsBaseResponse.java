/*
 * Outer JSON wrapper whose "suggestions" key holds the SuggestionsResponse.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SuggestionsBaseResponse implements Parcelable {

    /**
     * May be null even when the wrapper itself parsed.
     */
    @Nullable
    public abstract SuggestionsResponse getSuggestions();

    public static TypeAdapter<SuggestionsBaseResponse> typeAdapter(Gson gson) {
        return new AutoValue_SuggestionsBaseResponse.GsonTypeAdapter(gson);
    }
}
