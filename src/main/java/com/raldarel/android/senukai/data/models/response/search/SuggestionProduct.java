/*
 * Wraps one nullable Product from a product suggestion, readable from JSON through Gson.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.Product;

@AutoValue
public abstract class SuggestionProduct implements Parcelable {

    /**
     * Null when the JSON key was absent or null.
     */
    @Nullable
    public abstract Product getProduct();

    public static TypeAdapter<SuggestionProduct> typeAdapter(Gson gson) {
        return new AutoValue_SuggestionProduct.GsonTypeAdapter(gson);
    }
}
