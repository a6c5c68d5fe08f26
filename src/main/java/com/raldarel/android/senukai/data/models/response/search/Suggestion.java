/*
 * Holds one search suggestion from the server: its text, an optional object id, a key and value
 * pair, and a parent label. builder and empty create instances directly, and from rebuilds a
 * suggestion from a stored SearchHistory. typeAdapter maps objectId to the JSON key "object_id".
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Search suggestion. A category suggestion carries the category id and its query pair.
 */
@AutoValue
public abstract class Suggestion implements Parcelable {

    @Nullable
    public abstract String getSuggestion();

    @SerializedName("object_id")
    @Nullable
    public abstract Long getObjectId();

    @Nullable
    public abstract String getKey();

    @Nullable
    public abstract String getValue();

    @Nullable
    public abstract String getParent();

    /**
     * No defaults are set, and every property is nullable, so an unset property builds as null.
     */
    public static Builder builder() {
        return new AutoValue_Suggestion.Builder();
    }

    /**
     * An instance with all five properties null.
     */
    public static Suggestion empty() {
        return builder().build();
    }

    public static TypeAdapter<Suggestion> typeAdapter(Gson gson) {
        return new AutoValue_Suggestion.GsonTypeAdapter(gson);
    }

    /**
     * This mirrors SearchHistory.from field by field. The history's id, type and time are dropped,
     * so a round trip keeps only the five text and id fields.
     */
    public static Suggestion from(SearchHistory searchHistory) {
        return builder()
                .suggestion(searchHistory.getQuery())
                .objectId(searchHistory.getQueryId())
                .key(searchHistory.getCategoryKey())
                .value(searchHistory.getCategoryValue())
                .parent(searchHistory.getQueryInfo())
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder suggestion(String value);

        public abstract Builder objectId(Long value);

        public abstract Builder key(String value);

        public abstract Builder value(String value);

        public abstract Builder parent(String value);

        public abstract Suggestion build();
    }
}
