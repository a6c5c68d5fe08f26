/*
 * Declares the Photo value type, which wraps one nullable url and can be parcelled and read from
 * JSON. create and empty are the factory methods.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Photo implements Parcelable {

    @Nullable
    public abstract String getUrl();

    public static TypeAdapter<Photo> typeAdapter(Gson gson) {
        return new AutoValue_Photo.GsonTypeAdapter(gson);
    }

    public static Photo create(String url) {
        return new AutoValue_Photo(url);
    }

    /**
     * Produces a Photo whose url is null, through the same path as create, so it parcels with
     * marker 1 and no string.
     */
    public static Photo empty() {
        return create(null);
    }
}
