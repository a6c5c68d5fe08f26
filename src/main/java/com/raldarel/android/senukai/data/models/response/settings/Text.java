/*
 * Value for a settings text entry with an optional title, url and resolver, created through the
 * builder or the create factories and read from JSON through the AutoValue Gson adapter.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Text implements Parcelable {
    public static Builder builder() {
        return new $$AutoValue_Text.Builder();
    }

    public static Text create(String title, String url) {
        return builder().title(title).url(url).build();
    }

    /**
     * No setter is called, so every property keeps the builder's unset value.
     */
    public static Text empty() {
        return builder().build();
    }

    public static TypeAdapter<Text> typeAdapter(Gson gson) {
        return new $AutoValue_Text.GsonTypeAdapter(gson);
    }

    /**
     * Copies the current title and url through toBuilder and builds a new Text in which only the
     * resolver differs.
     */
    public Text withResolver(String resolver) {
        return toBuilder().resolver(resolver).build();
    }

    public static Text create(String title, String url, String resolver) {
        return builder().title(title).url(url).resolver(resolver).build();
    }

    @Nullable
    public abstract String getResolver();

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract String getUrl();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Text build();

        public abstract Builder resolver(String resolver);

        public abstract Builder title(String title);

        public abstract Builder url(String url);
    }
}
