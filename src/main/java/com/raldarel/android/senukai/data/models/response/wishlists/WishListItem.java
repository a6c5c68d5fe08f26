/*
 * A wish list entry holding an id, the product and variant, and creation and update timestamps
 * kept as raw strings. The helper getters derive display values (name, preview photo URL, price
 * and compare price). They fall back to an empty string, null or 0 when the product or variant is
 * missing.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

public abstract class WishListItem implements Parcelable {

  public abstract long getId();

  @Nullable
  public abstract Product getProduct();

  @Nullable
  public abstract Variant getVariant();

  @SerializedName("created_at")
  public abstract @Nullable String getCreatedAt();

  @SerializedName("updated_at")
  public abstract @Nullable String getUpdatedAt();

  public static Builder builder() {
    // Presets id to 0, so a caller only needs to set the other fields before build.
    return new $$AutoValue_WishListItem.Builder()
      .id(0L);
  }

  /**
   * An item with id 0 and every other field left unset.
   */
  public static WishListItem empty() {
    return builder().build();
  }

  public static TypeAdapter<WishListItem> typeAdapter(Gson gson) {
    return new $AutoValue_WishListItem.GsonTypeAdapter(gson);
  }

  public abstract static class Builder {
    public abstract Builder id(long id);
    public abstract Builder product(Product product);
    public abstract Builder variant(Variant variant);
    public abstract Builder createdAt(String createdAt);
    public abstract Builder updatedAt(String updatedAt);
    public abstract WishListItem build();
  }

  public String getName() {
    // A missing product gives an empty name, never null.
    return getProduct() != null ? getProduct().getName() : "";
  }

  @Nullable
  public String getPreviewPhotoUrl() {
    Variant variant = getVariant();
    // Only the variant's first photo is used. A missing variant, a null or empty photo list, or a
    // null first entry all return null.
    if (variant != null && variant.getPhotos() != null && variant.getPhotos().size() > 0) {
      Photo previewPhoto = variant.getPhotos().get(0);
      if (previewPhoto != null) {
        return previewPhoto.getUrl();
      }
    }
    return null;
  }

  public double getPrice() {
    // A missing variant gives 0, so callers cannot tell a missing variant apart from a price of
    // zero.
    return getVariant() != null ? getVariant().getPrice() : 0;
  }

  /**
   * Returns the variant's compare price as given, not a computed difference or percentage.
   */
  public double getPriceDiscount() {
    return getVariant() != null ? getVariant().getComparePrice() : 0;
  }
}
