/*
 * Wraps the user's wish lists for display. builder() presets an empty list and create() turns null
 * into that empty list, so getLists() is never null for models built here.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.Collections;
import java.util.List;

/**
 * The user's wish lists.
 */
@AutoValue
public abstract class ListsPresentationModel implements Parcelable {

    public abstract List<WishList> getLists();

    public static Builder builder() {
        return new AutoValue_ListsPresentationModel.Builder()
                .lists(Collections.emptyList());
    }

    public static ListsPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<ListsPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_ListsPresentationModel.GsonTypeAdapter(gson);
    }

    /**
     * A null argument gives an empty list rather than null.
     */
    public static ListsPresentationModel create(List<WishList> lists) {
        return builder().lists(lists != null ? lists : Collections.emptyList()).build();
    }

    /**
     * False for empty(), for create(null) and for create with an empty list.
     */
    public boolean hasData() {
        return !getLists().isEmpty();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder lists(List<WishList> value);

        public abstract ListsPresentationModel build();
    }
}
