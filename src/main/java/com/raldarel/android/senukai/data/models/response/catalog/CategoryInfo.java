/*
 * Bundles a category with its parent and child taxa as an immutable, parcelable value that a Gson
 * type adapter reads.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * A category with its parent and its children.
 */
@AutoValue
public abstract class CategoryInfo implements Parcelable {

    @Nullable
    public abstract CatalogTaxon getParent();

    @Nullable
    public abstract CatalogTaxon getCurrent();

    @Nullable
    public abstract List<CatalogTaxon> getChildren();

    /**
     * Every property is nullable, so builder().build() succeeds with nothing set. empty() relies
     * on this and returns a value whose parent, current and children are all null.
     */
    public static Builder builder() {
        return new AutoValue_CategoryInfo.Builder();
    }

    public static CategoryInfo empty() {
        return builder().build();
    }

    public static TypeAdapter<CategoryInfo> typeAdapter(Gson gson) {
        return new AutoValue_CategoryInfo.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder parent(CatalogTaxon value);

        public abstract Builder current(CatalogTaxon value);

        public abstract Builder children(List<CatalogTaxon> value);

        public abstract CategoryInfo build();
    }
}
