/*
 * Immutable value for a promotion that can nest further promotions through its own list. It is
 * read from JSON by the Gson adapter or built through Builder, and AutoValue_Promotion parcels the
 * whole tree. The four primitive properties cannot be null, so builder() presets them.
 * shouldRedirectToCategory, shouldOpenCategory and hasPromotions only read the stored values.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

/**
 * A promotion. A category id of 0 means it has no category. A promotion may hold child
 * promotions.
 */
@AutoValue
public abstract class Promotion implements Parcelable {

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getHeading();

    @Nullable
    public abstract String getDescription();

    @SerializedName("photo_url")
    @Nullable
    public abstract String getPhotoUrl();

    @SerializedName("category_id")
    public abstract long getCategoryId();

    @Nullable
    public abstract CatalogTaxon getCategory();

    @SerializedName("redirect_to_category")
    public abstract boolean isRedirectToCategory();

    @SerializedName("open_category")
    public abstract boolean isOpenCategory();

    @Nullable
    public abstract List<Promotion> getPromotions();

    public static Builder builder() {
        // AutoValue builders require every non-nullable property before build. Presetting id,
        // categoryId and both flags therefore lets empty() and partial builds succeed, and callers
        // can still override these values.
        return new AutoValue_Promotion.Builder()
                .id(0)
                .categoryId(0)
                .redirectToCategory(false)
                .openCategory(false);
    }

    public static Promotion empty() {
        return builder().build();
    }

    public static TypeAdapter<Promotion> typeAdapter(Gson gson) {
        return new AutoValue_Promotion.GsonTypeAdapter(gson);
    }

    /**
     * Returns the redirect_to_category value unchanged; it is false under the builder() defaults.
     */
    public boolean shouldRedirectToCategory() {
        return isRedirectToCategory();
    }

    public boolean shouldOpenCategory() {
        return isOpenCategory();
    }

    /**
     * False for a null list and for an empty one; true as soon as there is at least one child
     * promotion.
     */
    public boolean hasPromotions() {
        return getPromotions() != null && !getPromotions().isEmpty();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder name(String value);

        public abstract Builder heading(String value);

        public abstract Builder description(String value);

        public abstract Builder photoUrl(String value);

        public abstract Builder categoryId(long value);

        public abstract Builder category(CatalogTaxon value);

        public abstract Builder redirectToCategory(boolean value);

        public abstract Builder openCategory(boolean value);

        public abstract Builder promotions(List<Promotion> value);

        public abstract Promotion build();
    }
}
