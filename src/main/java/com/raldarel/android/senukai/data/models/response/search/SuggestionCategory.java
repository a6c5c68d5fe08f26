/*
 * Holds a nullable list of Suggestion items, converted to and from JSON through the nested Gson
 * adapter.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SuggestionCategory implements Parcelable {

    /**
     * Null when absent from JSON, which is distinct from an empty list.
     */
    @Nullable
    public abstract List<Suggestion> getSuggestions();

    public static TypeAdapter<SuggestionCategory> typeAdapter(Gson gson) {
        return new AutoValue_SuggestionCategory.GsonTypeAdapter(gson);
    }
}
