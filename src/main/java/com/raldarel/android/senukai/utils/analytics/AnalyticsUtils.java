/*
 * Builds Google Analytics hit maps for product actions, clicks, impressions and promotions, and
 * joins list or screen names with " - ". Each create method fills a fresh HitBuilders builder and
 * returns its built field map. Nothing is sent here.
 */
package com.raldarel.android.senukai.utils.analytics;

import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.List;
import java.util.Map;

public class AnalyticsUtils {

  public static Map<String, String> createAction(
      Product product,
      ProductAction action) {
    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
    builder.addProduct(product);
    builder.setProductAction(action);
    return builder.build();
  }

  /**
   * A null list yields a hit that carries only the action.
   */
  public static Map<String, String> createAction(
      List<Product> products,
      ProductAction action) {
    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
    builder.setProductAction(action);
    if (products != null) {
      for (Product product : products) {
        builder = builder.addProduct(product);
      }
    }
    return builder.build();
  }

  /**
   * Sets the position on the product passed in, so the caller's object is changed as well. The
   * "click" action carries listName, which ties the click to that list.
   */
  public static Map<String, String> createClickAction(
      Product product,
      String listName,
      int position) {
    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
    product.setPosition(position);
    builder.addProduct(product);
    ProductAction action = new ProductAction("click");
    action.setProductActionList(listName);
    builder.setProductAction(action);
    return builder.build();
  }

  public static Map<String, String> createImpressionAction(@Nullable List<Product> products,
      @Nullable String listName) {
    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
    if (products != null) {
      for (Product product : products) {
        // Null entries are skipped by addImpression. Products sharing a list name (a null name
        // counts as empty) are appended to one impression list.
        builder.addImpression(product, listName);
      }
    }
    return builder.build();
  }

  /**
   * Creates a product carrying only its id, written as a decimal string.
   */
  public static Product createProduct(long id) {
    Product product = new Product();
    product.setId(String.valueOf(id));
    return product;
  }

  public static String concatValue(String aggregatorValue, String value) {
    return aggregatorValue + " - " + value;
  }

  /**
   * With no values it returns the aggregator alone. Otherwise the values are joined with ", "
   * after " - ", e.g. ("Search", "a", "b") gives "Search - a, b". A single String value picks the
   * two-argument overload above.
   */
  public static String concatValue(String aggregatorValue, String... values) {
    return (values == null || values.length == 0) ? aggregatorValue
        : new StringBuilder().append(aggregatorValue)
            .append(" - ")
            .append(Joiner.on(", ")
                .join(values))
            .toString();
  }

  /**
   * Adds the promotion as an impression on a screen-view hit, with no promotion action set.
   */
  public static Map<String, String> createPromotion(String id, String name, String position) {
    Promotion promotion = new Promotion();
    promotion.setId(id);
    promotion.setName(name);
    promotion.setPosition(position);

    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
    builder.addPromotion(promotion);
    return builder.build();
  }

  public static Map<String, String> createPromotionClick(String id, String name, String position) {
    Promotion promotion = new Promotion();
    promotion.setId(id);
    promotion.setName(name);
    promotion.setPosition(position);

    // Unlike createPromotion, this uses an event hit and adds the "&ec", "&ea" and "&el" fields
    // with a click action.
    HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
    builder.addPromotion(promotion);
    builder.setPromotionAction(Promotion.ACTION_CLICK);
    builder.set("&ec", "Promotions");
    builder.set("&ea", "Click");
    builder.set("&el", name);
    return builder.build();
  }
}
