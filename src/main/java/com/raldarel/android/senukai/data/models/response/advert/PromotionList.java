/*
 * Immutable page of promotions: a nullable list of Promotion items plus the Pagination that came
 * with them. It is read from JSON through the Gson adapter or built through Builder, and
 * AutoValue_PromotionList parcels it.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.Pagination;

import java.util.List;

@AutoValue
public abstract class PromotionList implements Parcelable {

    @Nullable
    public abstract List<Promotion> getItems();

    @Nullable
    public abstract Pagination getPagination();

    public static Builder builder() {
        return new AutoValue_PromotionList.Builder();
    }

    /**
     * Both the items and the pagination are null in the result.
     */
    public static PromotionList empty() {
        return builder().build();
    }

    public static TypeAdapter<PromotionList> typeAdapter(Gson gson) {
        return new AutoValue_PromotionList.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder items(List<Promotion> value);

        public abstract Builder pagination(Pagination value);

        public abstract PromotionList build();
    }
}
