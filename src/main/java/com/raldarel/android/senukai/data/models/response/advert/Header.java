/*
 * Immutable value for a category page header: name, image URL, icon URL and color, all nullable.
 * It is filled from JSON through the Gson adapter or built through Builder, and AutoValue_Header
 * parcels it.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Header of a lobby category page.
 */
@AutoValue
public abstract class Header implements Parcelable {

    @Nullable
    public abstract String getName();

    @SerializedName("image_url")
    @Nullable
    public abstract String getImageUrl();

    @SerializedName("icon_url")
    @Nullable
    public abstract String getIconUrl();

    @Nullable
    public abstract String getColor();

    public static Builder builder() {
        return new AutoValue_Header.Builder();
    }

    /**
     * Returns a header with all four strings null; build requires none of them.
     */
    public static Header empty() {
        return builder().build();
    }

    public static TypeAdapter<Header> typeAdapter(Gson gson) {
        return new AutoValue_Header.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String value);

        public abstract Builder imageUrl(String value);

        public abstract Builder iconUrl(String value);

        public abstract Builder color(String value);

        public abstract Header build();
    }
}
