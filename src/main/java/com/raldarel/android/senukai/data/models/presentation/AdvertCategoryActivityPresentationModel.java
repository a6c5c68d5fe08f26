/*
 * Carries the list of categories that are shown as tabs. Unlike the address model, builder() sets
 * no default, so empty() produces a model whose categories are null, not an empty list.
 * typeAdapter and Parcelable let the same value move through JSON and Android bundles.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.List;

/**
 * The lobby categories shown as tabs of the category screen.
 */
@AutoValue
public abstract class AdvertCategoryActivityPresentationModel implements Parcelable {

    /**
     * Null means no categories were set. Callers must check for null before iterating, because
     * empty() returns a model in exactly this state.
     */
    @Nullable
    public abstract List<AdvertCategory> getCategories();

    public static Builder builder() {
        return new AutoValue_AdvertCategoryActivityPresentationModel.Builder();
    }

    public static AdvertCategoryActivityPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<AdvertCategoryActivityPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_AdvertCategoryActivityPresentationModel.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder categories(List<AdvertCategory> value);

        public abstract AdvertCategoryActivityPresentationModel build();
    }
}
