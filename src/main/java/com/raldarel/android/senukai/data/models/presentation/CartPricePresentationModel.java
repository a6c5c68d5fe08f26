/*
 * Presents the price of one cart line. create() combines feature flags read from the context with
 * the cart item. The getters then work out the product, tags, formatted prices, discount state and
 * price colour from that item and its product's default variant. Which price counts as the compare
 * price depends on the loyalty flag, and a compare price of zero means there is no discount.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.products.tags.ProductTagUtils;
import com.raldarel.android.senukai.ui.products.tags.Taggable;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.TypeUtils;

import ee.krauta.android.app.R;

import java.util.Collections;
import java.util.List;

public abstract class CartPricePresentationModel extends BaseProductPresentationModel implements Parcelable, Taggable {

  public static CartPricePresentationModel create(Context context, @NonNull CartItem cartItem) {
    // The flags are read once, at creation, so later feature changes do not reach a model that
    // already exists. The argument order follows the constructor: different price in store, smart
    // net, cart item, loyalty club.
    return new AutoValue_CartPricePresentationModel(
        Features.differentPriceInStore(context),
        Features.smartNet(context),
        cartItem,
        Features.loyaltyClub(context)
    );
  }

  public abstract CartItem getCartItem();

  @Override
  public abstract boolean isLoyaltyClub();

  public static TypeAdapter<CartPricePresentationModel> typeAdapter(Gson gson) {
    return new $AutoValue_CartPricePresentationModel.GsonTypeAdapter(gson);
  }

  @Override
  public Product getProduct() {
    // Returns null when there is no cart item. Base methods such as getVariant assume a product
    // and so cannot be used in that case.
    return getCartItem() != null ? getCartItem().getProduct() : null;
  }

  @Override
  public List<InfoTag> getTags() {
    return TypeUtils.notNullOrDefault(getInfoTags(), Collections.emptyList());
  }

  private List<InfoTag> getInfoTags() {
    // A model without a product yields an empty tag list rather than null.
    return getProduct() != null ? getProduct().getValidInfoTags() : Collections.emptyList();
  }

  public String getPrice() {
    return CurrencyUtils.formatCurrency(getItemPrice(), 2,true);
  }

  public String getComparePrice() {
    return CurrencyUtils.formatCurrency(getItemComparePrice(), 2, true);
  }

  public boolean hasDiscount() {
    // The discount exists only when the compare price is not exactly 0.0. A line with no variant
    // gets 0.0 and therefore never shows a discount.
    return getItemComparePrice() != 0;
  }

  @ColorRes
  public int getPriceColor(Context context) {
    // With loyalty club on and a discount present, the loyalty colour takes precedence over the
    // colour the tag helper would pick.
    if (isLoyaltyClub() && hasDiscount()) {
      return R.color.price_loyalty_club;
    }
    return ProductTagUtils.getPriceColor(context, this);
  }

  private String getSavings() {
    return hasVariant() ? getVariant().getSavings() : null;
  }

  private double getItemComparePrice() {
    if (hasVariant()) {
      // Example: with a regular price of 20.0 and a compare price of 15.0, loyalty mode compares
      // against 20.0 and any other mode against 15.0.
      return isLoyaltyClub() ? getVariant().getRegularPrice() : getVariant().getComparePrice();
    }
    return 0.0;
  }

  private double getItemPrice() {
    // The shown price is the cart item's own price, not the variant's price, and it is 0.0 when
    // there is no cart item.
    return getCartItem() != null ? getCartItem().getPrice() : 0.0;
  }
}
