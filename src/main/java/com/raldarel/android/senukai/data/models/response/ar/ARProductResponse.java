/*
 * Immutable, parcelable wrapper around one nullable ARProduct, made through builder() or read from
 * JSON by the adapter that typeAdapter(gson) returns.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ARProductResponse implements Parcelable {

    @Nullable
    public abstract ARProduct getItem();

    public static Builder builder() {
        return new AutoValue_ARProductResponse.Builder();
    }

    /**
     * Returns a response whose item is null, not one holding ARProduct.empty(). Callers therefore
     * check getItem() for null rather than calling isEmpty() on it.
     */
    public static ARProductResponse empty() {
        return builder().build();
    }

    public static TypeAdapter<ARProductResponse> typeAdapter(Gson gson) {
        return new AutoValue_ARProductResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder item(ARProduct value);

        public abstract ARProductResponse build();
    }
}
