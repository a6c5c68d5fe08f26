/*
 * Immutable, parcelable value for one banner or tile entry, holding a name, an image address, a
 * URL and a Resource, any of which may be null. Instances come from builder() or are read from
 * JSON by the Gson adapter that typeAdapter(gson) returns.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Banner or tile. The resource names what a click opens.
 */
@AutoValue
public abstract class ResourceItem implements Parcelable {

    @Nullable
    public abstract String getName();

    /**
     * JSON carries this value under the key image_url rather than under the property name.
     */
    @SerializedName("image_url")
    @Nullable
    public abstract String getImageUrl();

    @Nullable
    public abstract String getUrl();

    @Nullable
    public abstract Resource getResource();

    public static Builder builder() {
        return new AutoValue_ResourceItem.Builder();
    }

    /**
     * Every property is nullable, so building with nothing set succeeds and yields an item whose
     * four values are all null.
     */
    public static ResourceItem empty() {
        return builder().build();
    }

    public static TypeAdapter<ResourceItem> typeAdapter(Gson gson) {
        return new AutoValue_ResourceItem.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String value);

        public abstract Builder imageUrl(String value);

        public abstract Builder url(String value);

        public abstract Builder resource(Resource value);

        public abstract ResourceItem build();
    }
}
