/*
 * Models one stored search, either a typed query or a chosen category suggestion, with a creation
 * time. from turns a Suggestion into an entry stamped with the current time, and Suggestion.from
 * maps an entry back. builder sets type and time to 0 first, so build never fails on the two
 * primitive fields. typeAdapter maps the multiword fields to snake_case JSON keys.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A past search, kept in the search_history table. Type 1 is a text search and type 2 a
 * category pick. A new entry has no id, so the table assigns one.
 */
@AutoValue
public abstract class SearchHistory implements Parcelable {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_CATEGORY = 2;

    @Nullable
    public abstract Long getId();

    public abstract int getType();

    @Nullable
    public abstract String getQuery();

    @SerializedName("query_info")
    @Nullable
    public abstract String getQueryInfo();

    @SerializedName("query_id")
    @Nullable
    public abstract Long getQueryId();

    @SerializedName("category_key")
    @Nullable
    public abstract String getCategoryKey();

    @SerializedName("category_value")
    @Nullable
    public abstract String getCategoryValue();

    /**
     * Epoch milliseconds when the entry was made through from; 0 for entries from builder or empty
     * when no time is set.
     */
    public abstract long getTime();

    /**
     * type 0 matches neither TYPE_TEXT nor TYPE_CATEGORY, so callers should set one of them
     * explicitly.
     */
    public static Builder builder() {
        return new AutoValue_SearchHistory.Builder()
                .type(0)
                .time(0);
    }

    /**
     * Every nullable field is null, and type and time are 0.
     */
    public static SearchHistory empty() {
        return builder().build();
    }

    public static TypeAdapter<SearchHistory> typeAdapter(Gson gson) {
        return new AutoValue_SearchHistory.GsonTypeAdapter(gson);
    }

    /**
     * Field mapping: suggestion to query, parent to queryInfo, objectId to queryId, key to
     * categoryKey, value to categoryValue. id is left null so storage can assign one, and type is
     * taken as given without being checked against the constants.
     */
    public static SearchHistory from(Suggestion suggestion, int type) {
        return builder()
                .type(type)
                .query(suggestion.getSuggestion())
                .queryInfo(suggestion.getParent())
                .queryId(suggestion.getObjectId())
                .categoryKey(suggestion.getKey())
                .categoryValue(suggestion.getValue())
                .time(System.currentTimeMillis())
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(Long value);

        public abstract Builder type(int value);

        public abstract Builder query(String value);

        public abstract Builder queryInfo(String value);

        public abstract Builder queryId(Long value);

        public abstract Builder categoryKey(String value);

        public abstract Builder categoryValue(String value);

        public abstract Builder time(long value);

        public abstract SearchHistory build();
    }
}
