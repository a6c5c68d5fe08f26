/*
 * Holds a nullable list of SuggestionProduct items under the JSON key "suggestions".
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SuggestionProducts implements Parcelable {

    /**
     * Null when the key is absent or null; an empty JSON array gives an empty list.
     */
    @Nullable
    public abstract List<SuggestionProduct> getSuggestions();

    public static TypeAdapter<SuggestionProducts> typeAdapter(Gson gson) {
        return new AutoValue_SuggestionProducts.GsonTypeAdapter(gson);
    }
}
