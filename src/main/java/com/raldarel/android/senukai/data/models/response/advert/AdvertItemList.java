/*
 * Immutable value for a named strip of AdvertItem entries. It is filled from JSON through the Gson
 * adapter or through Builder, and AutoValue_AdvertItemList parcels it. Both the name and the item
 * list may be null.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Named product strip of the lobby.
 */
@AutoValue
public abstract class AdvertItemList implements Parcelable {

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract List<AdvertItem> getItems();

    public static Builder builder() {
        return new AutoValue_AdvertItemList.Builder();
    }

    /**
     * Returns a strip with a null name and null items rather than an empty list.
     */
    public static AdvertItemList empty() {
        return builder().build();
    }

    public static TypeAdapter<AdvertItemList> typeAdapter(Gson gson) {
        return new AutoValue_AdvertItemList.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String value);

        public abstract Builder items(List<AdvertItem> value);

        public abstract AdvertItemList build();
    }
}
