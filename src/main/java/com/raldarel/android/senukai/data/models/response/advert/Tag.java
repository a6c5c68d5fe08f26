/*
 * Immutable, parcelable value holding one nullable tag name, made through builder() or read from
 * JSON by the adapter that typeAdapter(gson) returns.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Tag implements Parcelable {

    @Nullable
    public abstract String getName();

    public static Builder builder() {
        return new AutoValue_Tag.Builder();
    }

    /**
     * With the name left unset, build() still succeeds because the property is nullable, so the
     * result has a null name rather than an empty one.
     */
    public static Tag empty() {
        return builder().build();
    }

    public static TypeAdapter<Tag> typeAdapter(Gson gson) {
        return new AutoValue_Tag.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String value);

        public abstract Tag build();
    }
}
