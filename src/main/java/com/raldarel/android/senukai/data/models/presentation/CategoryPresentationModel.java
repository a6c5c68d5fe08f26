/*
 * Describes a category screen from a CategoryInfo, with the current taxon as parent and its
 * children as categories. builder() presets an empty child list, so categories is never null after
 * empty() or from(), while parent may stay null.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;

import java.util.Collections;
import java.util.List;

/**
 * A category screen: the shown category and its children.
 */
@AutoValue
public abstract class CategoryPresentationModel implements Parcelable {

    @Nullable
    public abstract CatalogTaxon getParent();

    public abstract List<CatalogTaxon> getCategories();

    public static Builder builder() {
        return new AutoValue_CategoryPresentationModel.Builder()
                .categories(Collections.emptyList());
    }

    public static CategoryPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<CategoryPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_CategoryPresentationModel.GsonTypeAdapter(gson);
    }

    /**
     * A null info gives empty(). Otherwise a null child list becomes an empty one, and the parent
     * is taken as it is, null included.
     */
    public static CategoryPresentationModel from(CategoryInfo info) {
        if (info == null) {
            return empty();
        }
        return builder()
                .parent(info.getCurrent())
                .categories(info.getChildren() != null ? info.getChildren() : Collections.emptyList())
                .build();
    }

    /**
     * Depends only on the children, so a parent with no children reports no data.
     */
    public boolean hasData() {
        return !getCategories().isEmpty();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder parent(CatalogTaxon value);

        public abstract Builder categories(List<CatalogTaxon> value);

        public abstract CategoryPresentationModel build();
    }
}
