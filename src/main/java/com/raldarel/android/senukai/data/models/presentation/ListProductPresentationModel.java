/*
 * Presents a product inside a list. create() first builds a PricePresentationModel for the product
 * and copies its three flags, so the list model and its price model agree on loyalty club,
 * in-store price and smart net. The display type and image size are stored unchanged for the
 * list's views. The getters read the title, image URL and info tags directly from the product.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

public abstract class ListProductPresentationModel extends BaseProductPresentationModel implements Parcelable {

  public static ListProductPresentationModel create(Context context,
                                                                   @NonNull Product product,
                                                                   @NonNull String displayType,
                                                                   int imageSize) {
    // The flags come from the price model rather than from a second read of the context, which
    // keeps both models consistent within one creation.
    PricePresentationModel priceModel = PricePresentationModel.create(context, product);
    return new AutoValue_ListProductPresentationModel(
        product,
        priceModel.isLoyaltyClub(),
        priceModel.isDifferentPriceInStore(),
        priceModel.isSmartNet(),
        priceModel,
        displayType,
        imageSize
    );
  }

  public abstract String getDisplayType();
  public abstract PricePresentationModel getPriceModel();
  public abstract int getImageSize();

  public static TypeAdapter<ListProductPresentationModel> typeAdapter(Gson gson) {
    return new $AutoValue_ListProductPresentationModel.GsonTypeAdapter(gson);
  }

  public String getTitle() {
    return getProduct().getName();
  }

  public String getImageUrl() {
    // Requires a product that has a preview photo.
    return getProduct().getPreviewPhoto().getUrl();
  }

  public List<InfoTag> getInfoTags() {
    return getProduct().getValidInfoTags();
  }

  public boolean getHasInfoTags() {
    // True when the product has at least one valid info tag.
    return !getProduct().getValidInfoTags().isEmpty();
  }
}
