/*
 * Immutable value for one category page: a header, a list of text items, two lists of visuals and
 * one base item. It is filled from JSON by the Gson adapter or by Builder, and
 * AutoValue_AdvertCategoryContent writes and reads it as a Parcelable. Every property is nullable,
 * lists included, so readers must check for null before iterating.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page shown for one lobby category.
 */
@AutoValue
public abstract class AdvertCategoryContent implements Parcelable {

    @Nullable
    public abstract Header getHeader();

    /**
     * Text entries reuse ResourceItem, so each may carry a name, an image, a link and a target
     * resource.
     */
    @Nullable
    public abstract List<ResourceItem> getText();

    @SerializedName("visual_1x")
    @Nullable
    public abstract List<ResourceItem> getVisual1X();

    @SerializedName("visual_2x")
    @Nullable
    public abstract List<ResourceItem> getVisual2X();

    @Nullable
    public abstract ResourceItem getBase();

    public static Builder builder() {
        return new AutoValue_AdvertCategoryContent.Builder();
    }

    /**
     * Returns content whose five properties are all null; the lists are null rather than empty.
     */
    public static AdvertCategoryContent empty() {
        return builder().build();
    }

    public static TypeAdapter<AdvertCategoryContent> typeAdapter(Gson gson) {
        return new AutoValue_AdvertCategoryContent.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder header(Header value);

        public abstract Builder text(List<ResourceItem> value);

        public abstract Builder visual1X(List<ResourceItem> value);

        public abstract Builder visual2X(List<ResourceItem> value);

        public abstract Builder base(ResourceItem value);

        public abstract AdvertCategoryContent build();
    }
}
