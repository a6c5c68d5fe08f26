/*
 * Declares the ProductList value type, a page of products that can be parcelled and read from
 * JSON. builder() presets both page numbers to 0, so an unconfigured build, as used by empty(),
 * yields a null list on page 0.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of products. A next page of 0 means this is the last page.
 */
@AutoValue
public abstract class ProductList implements Parcelable {

    @Nullable
    public abstract List<Product> getProducts();

    @SerializedName("current_page")
    public abstract int getCurrentPage();

    @SerializedName("next_page")
    public abstract int getNextPage();

    /**
     * Presetting both ints is needed because build() refuses unset primitive properties. It also
     * gives nextPage 0, so an empty list reads as the last page.
     */
    public static Builder builder() {
        return new AutoValue_ProductList.Builder()
                .currentPage(0)
                .nextPage(0);
    }

    /**
     * The result has a null products list rather than an empty list, so callers must check
     * getProducts() for null.
     */
    public static ProductList empty() {
        return builder().build();
    }

    public static TypeAdapter<ProductList> typeAdapter(Gson gson) {
        return new AutoValue_ProductList.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder products(List<Product> value);

        public abstract Builder currentPage(int value);

        public abstract Builder nextPage(int value);

        public abstract ProductList build();
    }
}
