/*
 * Immutable, Parcelable lobby content whose three lists are all nullable. Instances come from
 * builder(), from empty(), or from the Gson adapter that typeAdapter() returns for a Gson
 * instance.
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
 * Content of the lobby page: the slider, the category tabs and the named product strips.
 */
@AutoValue
public abstract class AdvertBase implements Parcelable {

    @SerializedName("slider_items")
    @Nullable
    public abstract List<ResourceItem> getSliderItems();

    @Nullable
    public abstract List<AdvertCategory> getCategories();

    @Nullable
    public abstract List<AdvertItemList> getLists();

    public static Builder builder() {
        return new AutoValue_AdvertBase.Builder();
    }

    public static AdvertBase empty() {
        return builder().build();
    }

    public static TypeAdapter<AdvertBase> typeAdapter(Gson gson) {
        return new AutoValue_AdvertBase.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder sliderItems(List<ResourceItem> value);

        public abstract Builder categories(List<AdvertCategory> value);

        public abstract Builder lists(List<AdvertItemList> value);

        public abstract AdvertBase build();
    }
}
