/*
 * Holds the content of one lobby category page: a header, text items, two lists of visual items,
 * and a base item, every one of them optional. create() copies these values straight out of an
 * AdvertCategory's content, and a missing category or missing content falls back to empty(), where
 * all five values are null. typeAdapter exposes JSON conversion, and the Parcelable support lets
 * the model be passed between Android components.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategoryContent;
import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;

import java.util.List;

/**
 * Page of one lobby category.
 */
@AutoValue
public abstract class AdvertCategoryFragmentPresentationModel implements Parcelable {

    @Nullable
    public abstract Header getHeader();

    @Nullable
    public abstract List<ResourceItem> getText();

    @SerializedName("visual_1x")
    @Nullable
    public abstract List<ResourceItem> getVisual1X();

    /**
     * Same for the second visual list, whose JSON key is visual_2x.
     */
    @SerializedName("visual_2x")
    @Nullable
    public abstract List<ResourceItem> getVisual2X();

    @Nullable
    public abstract ResourceItem getBase();

    public static Builder builder() {
        return new AutoValue_AdvertCategoryFragmentPresentationModel.Builder();
    }

    public static AdvertCategoryFragmentPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<AdvertCategoryFragmentPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_AdvertCategoryFragmentPresentationModel.GsonTypeAdapter(gson);
    }

    /**
     * A category without content gives an empty model.
     */
    public static AdvertCategoryFragmentPresentationModel create(AdvertCategory category) {
        // A null category is treated the same as a category whose content is null, so callers can
        // pass a lookup result directly without checking it first.
        AdvertCategoryContent content = category != null ? category.getContent() : null;
        if (content == null) {
            return empty();
        }
        // Values are copied as they are, nulls included, which every @Nullable getter allows. A
        // content object with only a header gives a model whose other four values are null.
        return builder()
                .header(content.getHeader())
                .text(content.getText())
                .visual1X(content.getVisual1X())
                .visual2X(content.getVisual2X())
                .base(content.getBase())
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder header(Header value);

        public abstract Builder text(List<ResourceItem> value);

        public abstract Builder visual1X(List<ResourceItem> value);

        public abstract Builder visual2X(List<ResourceItem> value);

        public abstract Builder base(ResourceItem value);

        public abstract AdvertCategoryFragmentPresentationModel build();
    }
}
