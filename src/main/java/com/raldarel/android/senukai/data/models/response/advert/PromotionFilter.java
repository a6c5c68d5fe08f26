/*
 * Immutable value pairing a filter id with an optional title. It is built through Builder or read
 * from JSON through the Gson adapter, and AutoValue_PromotionFilter parcels it.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Category a promotion list can be narrowed to. Its id is sent as catalog_taxon_ids[].
 */
@AutoValue
public abstract class PromotionFilter implements Parcelable {

    public abstract long getId();

    @Nullable
    public abstract String getTitle();

    public static Builder builder() {
        // The id is a primitive long that build requires, so it is preset to 0; empty() therefore
        // yields id 0 and a null title.
        return new AutoValue_PromotionFilter.Builder()
                .id(0);
    }

    public static PromotionFilter empty() {
        return builder().build();
    }

    public static TypeAdapter<PromotionFilter> typeAdapter(Gson gson) {
        return new AutoValue_PromotionFilter.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder title(String value);

        public abstract PromotionFilter build();
    }
}
