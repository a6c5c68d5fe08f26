/*
 * Immutable service line of an order with an optional name and image URL and a price, read from
 * JSON through a Gson adapter (the image URL under image_url) and passed as a Parcelable.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Service line of an order.
 */
@AutoValue
public abstract class ServiceItem implements Parcelable {

    @Nullable
    public abstract String getName();

    public abstract double getPrice();

    @SerializedName("image_url")
    @Nullable
    public abstract String getImageUrl();

    /**
     * price is the only primitive, so presetting it to 0 lets empty() build an item with no name
     * or image.
     */
    public static Builder builder() {
        return new AutoValue_ServiceItem.Builder()
                .price(0);
    }

    public static ServiceItem empty() {
        return builder().build();
    }

    public static TypeAdapter<ServiceItem> typeAdapter(Gson gson) {
        return new AutoValue_ServiceItem.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String value);

        public abstract Builder price(double value);

        public abstract Builder imageUrl(String value);

        public abstract ServiceItem build();
    }
}
