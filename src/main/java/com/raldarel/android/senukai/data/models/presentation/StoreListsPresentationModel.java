/*
 * Wraps the stores for display. builder() presets an empty list and create() turns null into that
 * empty list, so getStores() is never null for models built here.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.util.Collections;
import java.util.List;

/**
 * The stores.
 */
@AutoValue
public abstract class StoreListsPresentationModel implements Parcelable {

    public abstract List<Store> getStores();

    public static Builder builder() {
        return new AutoValue_StoreListsPresentationModel.Builder()
                .stores(Collections.emptyList());
    }

    public static StoreListsPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<StoreListsPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_StoreListsPresentationModel.GsonTypeAdapter(gson);
    }

    /**
     * A null argument gives an empty list rather than null.
     */
    public static StoreListsPresentationModel create(List<Store> stores) {
        return builder().stores(stores != null ? stores : Collections.emptyList()).build();
    }

    /**
     * False for empty(), for create(null) and for create with an empty list.
     */
    public boolean hasData() {
        return !getStores().isEmpty();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder stores(List<Store> value);

        public abstract StoreListsPresentationModel build();
    }
}
