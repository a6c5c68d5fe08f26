/*
 * Immutable value for one lobby category: its name, icon URL, color and the page content behind
 * it. Instances come from Builder in code or from JSON through the Gson adapter that typeAdapter
 * returns, and they travel between Android components as Parcelables through
 * AutoValue_AdvertCategory. Every property is nullable, so none has to be set before build.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Category tab of the lobby. The color is a "#RRGGBB" string.
 */
@AutoValue
public abstract class AdvertCategory implements Parcelable {

    @Nullable
    public abstract String getName();

    @SerializedName("icon_url")
    @Nullable
    public abstract String getIconUrl();

    @Nullable
    public abstract String getColor();

    /**
     * Nested page content, written into the same parcel as this category.
     */
    @Nullable
    public abstract AdvertCategoryContent getContent();

    public static Builder builder() {
        return new AutoValue_AdvertCategory.Builder();
    }

    /**
     * Returns a category whose four properties are all null; build succeeds because none of them
     * is required.
     */
    public static AdvertCategory empty() {
        return builder().build();
    }

    public static TypeAdapter<AdvertCategory> typeAdapter(Gson gson) {
        return new AutoValue_AdvertCategory.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String value);

        public abstract Builder iconUrl(String value);

        public abstract Builder color(String value);

        public abstract Builder content(AdvertCategoryContent value);

        public abstract AdvertCategory build();
    }
}
