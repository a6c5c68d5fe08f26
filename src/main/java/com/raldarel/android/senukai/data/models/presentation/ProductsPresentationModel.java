/*
 * Gathers products page by page for a paged product list. from() turns a first ProductList into a
 * model. Each later page goes through update(), which returns a new model with the old products
 * followed by the new ones and the new page numbers. builder() presets an empty list and pages of
 * 0, which is also what empty() and from() without products give.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pages of products loaded so far. A next page of 0 means there is no more.
 */
@AutoValue
public abstract class ProductsPresentationModel implements Parcelable {

    public abstract List<Product> getProducts();

    @SerializedName("current_page")
    public abstract int getCurrentPage();

    @SerializedName("next_page")
    public abstract int getNextPage();

    /**
     * Lets update() keep every field it does not set.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_ProductsPresentationModel.Builder()
                .products(Collections.emptyList())
                .currentPage(0)
                .nextPage(0);
    }

    public static ProductsPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<ProductsPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductsPresentationModel.GsonTypeAdapter(gson);
    }

    /**
     * A null list or null products both give empty(), dropping the page numbers the list carried.
     */
    public static ProductsPresentationModel from(ProductList productList) {
        if (productList == null || productList.getProducts() == null) {
            return empty();
        }
        return builder()
                .products(productList.getProducts())
                .currentPage(productList.getCurrentPage())
                .nextPage(productList.getNextPage())
                .build();
    }

    public int getItemCount() {
        return getProducts().size();
    }

    public boolean hasData() {
        return !getProducts().isEmpty();
    }

    /**
     * A copy with the next page's products appended.
     */
    public ProductsPresentationModel update(List<Product> products, int currentPage, int nextPage) {
        // Copies the held products so this model stays unchanged. Holding 20 and adding 20 gives a
        // list of 40, with the old ones first.
        List<Product> all = new ArrayList<>(getProducts());
        // A null page adds nothing, but the page numbers are still replaced.
        if (products != null) {
            all.addAll(products);
        }
        return toBuilder()
                .products(all)
                .currentPage(currentPage)
                .nextPage(nextPage)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder products(List<Product> value);

        public abstract Builder currentPage(int value);

        public abstract Builder nextPage(int value);

        public abstract ProductsPresentationModel build();
    }
}
