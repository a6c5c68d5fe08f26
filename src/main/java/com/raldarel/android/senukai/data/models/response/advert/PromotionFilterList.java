/*
 * Immutable wrapper around a nullable list of PromotionFilter values. It is read from JSON through
 * the Gson adapter or built through Builder, and AutoValue_PromotionFilterList parcels it.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PromotionFilterList implements Parcelable {

    @Nullable
    public abstract List<PromotionFilter> getFilters();

    public static Builder builder() {
        return new AutoValue_PromotionFilterList.Builder();
    }

    /**
     * Returns a wrapper whose list is null rather than empty.
     */
    public static PromotionFilterList empty() {
        return builder().build();
    }

    public static TypeAdapter<PromotionFilterList> typeAdapter(Gson gson) {
        return new AutoValue_PromotionFilterList.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder filters(List<PromotionFilter> value);

        public abstract PromotionFilterList build();
    }
}
