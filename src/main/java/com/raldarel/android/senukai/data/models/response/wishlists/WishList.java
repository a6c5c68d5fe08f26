/*
 * Immutable wish list, read from JSON through typeAdapter and passed between screens as a
 * Parcelable. @SerializedName maps the snake_case JSON keys to the getters; getters without it use
 * their property names. builder presets the three primitive properties, so empty and any builder
 * chain can build without setting them. All other properties default to null.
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
 * A wish list. Summaries in the list of lists come without items.
 */
@AutoValue
public abstract class WishList implements Parcelable {

    /**
     * Exposes the Parcelable creator through the abstract type, for code that reads a WishList
     * from a Parcel without naming the concrete class.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_WishList.CREATOR;

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @SerializedName("notifications_enabled")
    public abstract boolean isNotifiable();

    @SerializedName("items_count")
    public abstract int getItemCount();

    @SerializedName("image_url")
    @Nullable
    public abstract String getImageUrl();

    @SerializedName("share_url")
    @Nullable
    public abstract String getShareUrl();

    @Nullable
    public abstract List<WishListItem> getItems();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    /**
     * The presets are needed because an AutoValue builder throws when a primitive property was
     * never set. For example, empty() yields id 0, not notifiable, item count 0 and every other
     * value null.
     */
    public static Builder builder() {
        return new AutoValue_WishList.Builder()
                .id(0)
                .notifiable(false)
                .itemCount(0);
    }

    public static WishList empty() {
        return builder().build();
    }

    public static TypeAdapter<WishList> typeAdapter(Gson gson) {
        return new AutoValue_WishList.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder name(String value);

        public abstract Builder notifiable(boolean value);

        public abstract Builder itemCount(int value);

        public abstract Builder imageUrl(String value);

        public abstract Builder shareUrl(String value);

        public abstract Builder items(List<WishListItem> value);

        public abstract Builder createdAt(String value);

        public abstract Builder updatedAt(String value);

        public abstract WishList build();
    }
}
