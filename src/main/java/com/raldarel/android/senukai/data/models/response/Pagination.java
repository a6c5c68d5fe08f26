/*
 * Declares the immutable page-info value type and its builder contract. It also exposes factory
 * methods for a zero-filled builder, an all-zero instance and the Gson adapter.
 */
package com.raldarel.android.senukai.data.models.response;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Page info of a paged list. A missing value reads as 0.
 */
@AutoValue
public abstract class Pagination implements Parcelable {

    @SerializedName("current_page")
    public abstract int getCurrentPage();

    @SerializedName("total_pages")
    public abstract int getTotalPages();

    @SerializedName("total_count")
    public abstract int getTotalCount();

    public static Builder builder() {
        // Presetting every counter to 0 keeps the concrete builder's missing-property check from
        // firing, both for empty() and when a JSON reply lacks a key.
        return new AutoValue_Pagination.Builder()
                .currentPage(0)
                .totalPages(0)
                .totalCount(0);
    }

    /**
     * Yields a Pagination with currentPage, totalPages and totalCount all 0, since nothing
     * overrides the builder presets.
     */
    public static Pagination empty() {
        return builder().build();
    }

    /**
     * Each call creates a new adapter bound to the given Gson, which it later asks for the Integer
     * adapter.
     */
    public static TypeAdapter<Pagination> typeAdapter(Gson gson) {
        return new AutoValue_Pagination.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder currentPage(int value);

        public abstract Builder totalPages(int value);

        public abstract Builder totalCount(int value);

        public abstract Pagination build();
    }
}
