/*
 * Answers which of the user's wish lists hold a given variant. getWishListLink finds the variant's
 * entry among the links, and hasLinks checks that the entry has at least one list id. empty has
 * neither lists nor links, so every lookup on it finds nothing.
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
 * The user's wish lists and, per variant of a product, the lists that hold it.
 */
@AutoValue
public abstract class VariantWishListResponse implements Parcelable {

    @SerializedName("wishlists")
    @Nullable
    public abstract List<WishList> getWishLists();

    @Nullable
    public abstract List<VariantWishListLink> getLinks();

    public static TypeAdapter<VariantWishListResponse> typeAdapter(Gson gson) {
        return new AutoValue_VariantWishListResponse.GsonTypeAdapter(gson);
    }

    public static VariantWishListResponse empty() {
        return new AutoValue_VariantWishListResponse(null, null);
    }

    /**
     * Link of the variant, or null when no list holds it.
     */
    @Nullable
    public VariantWishListLink getWishListLink(long variantId) {
        if (getLinks() != null) {
            // Scans the links in order and skips null entries; if an id repeats, the first
            // matching entry wins.
            for (VariantWishListLink link : getLinks()) {
                if (link != null && link.getVariantId() == variantId) {
                    return link;
                }
            }
        }
        return null;
    }

    public boolean hasLinks(long variantId) {
        VariantWishListLink link = getWishListLink(variantId);
        // A link with wishlist_ids [] or with no wishlist_ids gives false; [7] gives true.
        return link != null && link.getWishListIds() != null && !link.getWishListIds().isEmpty();
    }
}
