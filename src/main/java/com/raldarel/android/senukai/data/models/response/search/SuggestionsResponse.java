/*
 * Holds the three optional groups of a search suggestion response, which are categories, keywords
 * and products, and turns them into plain lists for callers. builder and typeAdapter hand
 * construction and JSON reading to the AutoValue classes, and each list accessor treats an absent
 * group as empty rather than returning null.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.ArrayList;
import java.util.List;

public abstract class SuggestionsResponse implements Parcelable {
    public static Builder builder() {
        return new $$AutoValue_SuggestionsResponse.Builder();
    }

    public static TypeAdapter<SuggestionsResponse> typeAdapter(Gson gson) {
        return new $AutoValue_SuggestionsResponse.GsonTypeAdapter(gson);
    }

    /**
     * Concatenates category suggestions first, then keyword suggestions, into a new list; product
     * suggestions are not included, and with both groups absent the list is empty.
     */
    public List<Suggestion> getAllSuggestions() {
        ArrayList<Suggestion> list = new ArrayList<>();
        if (getCategories() != null) {
            list.addAll(getCategories().getSuggestions());
        }
        if (getKeywords() != null) {
            list.addAll(getKeywords().getSuggestions());
        }
        return list;
    }

    /**
     * When the group is present its getSuggestions list is returned directly, so the result is
     * that same list object; only the absent case builds a new empty list.
     */
    public List<Suggestion> getCategorySuggestions() {
        SuggestionCategory categories = getCategories();
        if (categories != null) {
            return categories.getSuggestions();
        }
        return new ArrayList<>();
    }

    public List<Suggestion> getKeywordSuggestions() {
        SuggestionCategory keywords = getKeywords();
        if (keywords != null) {
            return keywords.getSuggestions();
        }
        return new ArrayList<>();
    }

    /**
     * PRODUCT_GETTER is kind 0, which is matched only in apply, not in call. Products keep the
     * order of the suggestions.
     */
    public List<Product> getProductSuggestions() {
        SuggestionProducts products = getProducts();
        if (products != null) {
            // maps each product suggestion to its product
            return Stream.of(products.getSuggestions())
                    .map(ResponseMapper.PRODUCT_GETTER)
                    .toList();
        }
        return new ArrayList<>();
    }

    @Nullable
    public abstract SuggestionCategory getCategories();

    @Nullable
    public abstract SuggestionCategory getKeywords();

    @Nullable
    public abstract SuggestionProducts getProducts();

    public abstract static class Builder {
        public abstract SuggestionsResponse build();

        public abstract Builder categories(SuggestionCategory categories);

        public abstract Builder keywords(SuggestionCategory keywords);

        public abstract Builder products(SuggestionProducts products);
    }
}
