/*
 * Declares the Category value type, which holds a nullable list of CatalogTaxon entries and can be
 * parcelled and read from JSON with Gson.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

/**
 * Breadcrumb of a product's category, from the root down.
 */
@AutoValue
public abstract class Category implements Parcelable {

    @Nullable
    public abstract List<CatalogTaxon> getPath();

    /**
     * Returns a new adapter bound to the given Gson, which lets Gson parse Category objects
     * through AutoValue_Category.GsonTypeAdapter.
     */
    public static TypeAdapter<Category> typeAdapter(Gson gson) {
        return new AutoValue_Category.GsonTypeAdapter(gson);
    }
}
