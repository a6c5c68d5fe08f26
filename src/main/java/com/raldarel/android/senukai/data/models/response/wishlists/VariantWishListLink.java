/*
 * Pairs one variant id with the ids of the wish lists that hold it, read from JSON by the adapter
 * that typeAdapter returns. A missing wishlist_ids leaves the list null, which hasLinks in
 * VariantWishListResponse treats like an empty list.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wish lists that hold one variant.
 */
@AutoValue
public abstract class VariantWishListLink implements Parcelable {

    @SerializedName("variant_id")
    public abstract long getVariantId();

    @SerializedName("wishlist_ids")
    @Nullable
    public abstract List<Long> getWishListIds();

    public static TypeAdapter<VariantWishListLink> typeAdapter(Gson gson) {
        return new AutoValue_VariantWishListLink.GsonTypeAdapter(gson);
    }
}
