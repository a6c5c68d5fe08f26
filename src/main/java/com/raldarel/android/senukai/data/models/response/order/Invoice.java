/*
 * Declares an immutable, Parcelable invoice made of a nullable title and url. It also exposes a
 * factory for the Gson adapter that parses it.
 */
package com.raldarel.android.senukai.data.models.response.order;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Invoice of an order; the url points at a PDF.
 */
@AutoValue
public abstract class Invoice implements Parcelable {

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract String getUrl();

    /**
     * Each call creates a new adapter bound to the given Gson.
     */
    public static TypeAdapter<Invoice> typeAdapter(Gson gson) {
        return new AutoValue_Invoice.GsonTypeAdapter(gson);
    }
}
