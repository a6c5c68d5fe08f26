/*
 * Builds the model behind a promotion page from a Promotion and, when given, a ProductList of its
 * products. from() takes type, category id, title, leaf flag, header and child promotions from the
 * promotion. It takes products and page numbers only when the list has products. Later pages go
 * through update(), which returns a new model with the products appended. The type chooses between
 * showing the content and redirecting to the category.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A promotion page: its header, child promotions and the products of its category. Type 2
 * marks a promotion that is shown as its category instead.
 */
@AutoValue
public abstract class PromotionPresentationModel implements Parcelable {

    /**
     * The default type, set by builder() and by the two-argument from().
     */
    public static final int TYPE_CONTENT = 1;
    /**
     * The only value for which shouldRedirectToCategory() is true.
     */
    public static final int TYPE_REDIRECT = 2;

    public abstract int getType();

    @SerializedName("category_id")
    public abstract long getCategoryId();

    @Nullable
    public abstract String getTitle();

    public abstract boolean isLeaf();

    public abstract PromotionHeader getHeader();

    public abstract List<Promotion> getPromotions();

    public abstract List<Product> getProducts();

    @SerializedName("current_page")
    public abstract int getCurrentPage();

    @SerializedName("next_page")
    public abstract int getNextPage();

    public abstract Builder toBuilder();

    /**
     * Every field but the nullable title is preset, giving an empty content page whose header
     * comes from PromotionHeader.empty().
     */
    public static Builder builder() {
        return new AutoValue_PromotionPresentationModel.Builder()
                .type(TYPE_CONTENT)
                .categoryId(0)
                .leaf(false)
                .header(PromotionHeader.empty())
                .promotions(Collections.emptyList())
                .products(Collections.emptyList())
                .currentPage(0)
                .nextPage(0);
    }

    public static PromotionPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<PromotionPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_PromotionPresentationModel.GsonTypeAdapter(gson);
    }

    public static PromotionPresentationModel from(Promotion promotion, ProductList productList) {
        return from(promotion, productList, TYPE_CONTENT);
    }

    public static PromotionPresentationModel from(Promotion promotion, ProductList productList,
                                                  int type) {
        // The promotion is read at once, so it must not be null. The title is the category's title
        // when a category exists and the promotion's name otherwise. leaf is true only for an
        // existing leaf category.
        Builder builder = builder()
                .type(type)
                .categoryId(promotion.getCategoryId())
                .title(promotion.getCategory() != null
                        ? promotion.getCategory().getTitle() : promotion.getName())
                .leaf(promotion.getCategory() != null && promotion.getCategory().isLeaf())
                .header(PromotionHeader.from(promotion))
                .promotions(promotion.getPromotions() != null
                        ? promotion.getPromotions() : Collections.emptyList());
        // Products and both page numbers are set together, so without products the pages stay 0
        // from builder().
        if (productList != null && productList.getProducts() != null) {
            builder.products(productList.getProducts())
                    .currentPage(productList.getCurrentPage())
                    .nextPage(productList.getNextPage());
        }
        return builder.build();
    }

    public boolean shouldRedirectToCategory() {
        return getType() == TYPE_REDIRECT;
    }

    /**
     * A redirect counts as data with nothing else present. Otherwise any one of header, promotions
     * or products is enough.
     */
    public boolean hasData() {
        return shouldRedirectToCategory() || getHeader().shouldDisplay()
                || !getPromotions().isEmpty() || !getProducts().isEmpty();
    }

    /**
     * A copy with the next page's products appended.
     */
    public PromotionPresentationModel update(List<Product> products, int currentPage,
                                             int nextPage) {
        // Copies the held products so this model stays as it was. 30 held plus 15 new gives 45,
        // with the given page numbers.
        List<Product> all = new ArrayList<>(getProducts());
        // A null page adds nothing but still replaces the page numbers.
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

        public abstract Builder type(int value);

        public abstract Builder categoryId(long value);

        public abstract Builder title(String value);

        public abstract Builder leaf(boolean value);

        public abstract Builder header(PromotionHeader value);

        public abstract Builder promotions(List<Promotion> value);

        public abstract Builder products(List<Product> value);

        public abstract Builder currentPage(int value);

        public abstract Builder nextPage(int value);

        public abstract PromotionPresentationModel build();
    }
}
