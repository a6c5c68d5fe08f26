/*
 * Fans app events out to four analytics back ends held as fields: FirebaseTracker, TrackHelper,
 * the Facebook AppEventsLogger and AppsFlyerTracker. Each log method chooses which back ends
 * receive an event. Many go to Firebase alone, while add-to-cart, checkout start, purchase and
 * product view reach several. The checkout methods send numbered enhanced-ecommerce steps 1 to 4,
 * followed by logPurchase. Each step builds a screen-view hit holding the order's analytics
 * products and tracks it under the "Checkout" screen. The class keeps no state beyond the four
 * trackers.
 */
package com.raldarel.android.senukai.utils.analytics;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public class AnalyticsLogger {

  public final AppsFlyerTracker appsFlyerTracker;
  public final FirebaseTracker firebaseTracker;
  public final TrackHelper trackHelper;
  public final AppEventsLogger facebookLogger;

  public AnalyticsLogger(FirebaseTracker firebaseTracker, TrackHelper trackHelper, AppEventsLogger facebookLogger,
      AppsFlyerTracker appsFlyerTracker) {
    this.firebaseTracker = firebaseTracker;
    this.trackHelper = trackHelper;
    this.facebookLogger = facebookLogger;
    this.appsFlyerTracker = appsFlyerTracker;
  }

  public void logAROpenFromProduct(long id) {
    firebaseTracker.trackAROpenFromProduct(id);
  }

  public void logAROpenFromPromo(long id) {
    firebaseTracker.trackAROpenFromPromo(id);
  }

  /**
   * Facebook receives the product's default variant id as content id, the quantity as item count,
   * and the default variant price as the event value. TrackHelper records an "add" action on the
   * "Product details" screen. Firebase and AppsFlyer get the product with the quantity.
   */
  public void logAddToCart(@NonNull Product product, int quantity) {
    firebaseTracker.trackAddToCart(product, quantity);
    trackHelper.trackProduct("Product details",
        product.toAnalyticsProduct(quantity),
        "add");

    Bundle params = new Bundle();
    params.putString("fb_content_type", "product");
    params.putString("fb_content_id", String.valueOf(product.getDefaultVariantId()));
    params.putInt("fb_num_items", quantity);
    facebookLogger.logEvent("fb_mobile_add_to_cart", product.getDefaultVariantPrice(), params);
    appsFlyerTracker.trackAddToCart(product, quantity);
  }

  public void logBarcodeScan(String screenName, ScannerProduct product, Location location) {
    firebaseTracker.trackScan(screenName, product, location);
  }

  public void logCartOpen(@NonNull List<CartItem> cart) {
    appsFlyerTracker.trackCartOpen(cart);
  }

  public void logCategoryDeepLink(long id) {
    // An id of 0 logs nothing. The product and promotion deep-link methods apply the same guard.
    if (id != 0) {
      firebaseTracker.trackCategoryDeepLink(id);
    }
  }

  public void logCategoryView(String categoryName) {
    firebaseTracker.trackItemListView(categoryName);
  }

  public void logProductShare(@NonNull String id) {
    firebaseTracker.trackShareProduct(id);
    appsFlyerTracker.trackShareProduct(id);
  }

  public void logUserId(String userId) {
    firebaseTracker.setUserId(userId);
    // TrackHelper gets "0" in place of a null id, while Firebase and AppsFlyer receive the value
    // unchanged.
    trackHelper.setUserId(userId == null ? "0" : userId);
    appsFlyerTracker.setUserId(userId);
  }

  public void logSearchInput(String query) {
    firebaseTracker.trackSearchInput(query);
  }

  public void logSearch(String query, List<String> ids) {
    appsFlyerTracker.trackSearch(query, ids);
  }

  public void logInfoPanelClose() {
    firebaseTracker.trackInfoPanelClose();
  }

  public void logProductDeepLink(long id) {
    if (id != 0) {
      firebaseTracker.trackProductDeepLink(id);
    }
  }

  public void logCouponAdded(String coupon) {
    firebaseTracker.trackCouponAdded(coupon);
  }

  public void logCouponRemoved(String coupon) {
    firebaseTracker.trackCouponRemoved(coupon);
  }

  public void logCouponFailed(String input, String status) {
    firebaseTracker.trackCouponFailed(input, status);
  }

  public void logPromotionDeepLink(long id) {
    if (id != 0) {
      firebaseTracker.trackPromotionDeepLink(id);
    }
  }

  /**
   * Sends step 1 of the checkout funnel. The shipping-method, shipping-info and payment methods
   * below send steps 2, 3 and 4 with the same hit shape, each paired with its own Firebase step
   * name.
   */
  public void logStartCheckout(@NonNull Order order) {
    firebaseTracker.trackCheckoutStart(order);
    firebaseTracker.trackCheckoutStep("checkout_entered");
    ProductAction action = new ProductAction("checkout");
    // checkout step number
    action.setCheckoutStep(1);
    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
    builder.setProductAction(action);
    // Adds every product of the order to the hit, so each step hit describes the whole order at
    // that point.
    ListStream.from(order.getAnalyticsProducts()).forEach(analyticsProduct -> builder.addProduct(analyticsProduct));
    trackHelper.track("Checkout", builder.build());
    appsFlyerTracker.trackCheckoutStart(order);
  }

  public void logShippingMethodSelected(@NonNull Order order) {
    firebaseTracker.trackCheckoutStep("method_sel");
    ProductAction action = new ProductAction("checkout");
    action.setCheckoutStep(2);
    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
    builder.setProductAction(action);
    ListStream.from(order.getAnalyticsProducts()).forEach(analyticsProduct -> builder.addProduct(analyticsProduct));
    trackHelper.track("Checkout", builder.build());
  }

  public void logShippingInfoSelected(@NonNull Order order) {
    firebaseTracker.trackCheckoutStep("address/pickup_sel");
    ProductAction action = new ProductAction("checkout");
    action.setCheckoutStep(3);
    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
    builder.setProductAction(action);
    ListStream.from(order.getAnalyticsProducts()).forEach(analyticsProduct -> builder.addProduct(analyticsProduct));
    trackHelper.track("Checkout", builder.build());
  }

  public void logPaymentSelected(@NonNull Order order) {
    firebaseTracker.trackCheckoutStep("payment_sel");
    ProductAction action = new ProductAction("checkout");
    action.setCheckoutStep(4);
    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
    builder.setProductAction(action);
    ListStream.from(order.getAnalyticsProducts()).forEach(analyticsProduct -> builder.addProduct(analyticsProduct));
    trackHelper.track("Checkout", builder.build());
  }

  /**
   * TrackHelper receives order.getPurchase as the purchase hit. Facebook gets the item subtotal
   * after CurrencyUtils removes VAT, in the currency whose code CurrencyUtils.getCurrencyCode(2)
   * returns.
   */
  public void logPurchase(@NonNull Order order, String salesUserId) {
    firebaseTracker.trackPurchase(order, salesUserId);
    firebaseTracker.trackCheckoutStep("checkout_pressed");
    trackHelper.track("Checkout", order.getPurchase());

    BigDecimal amount = BigDecimal.valueOf(CurrencyUtils.getValueWithoutVAT(order.getSubtotalItems()));
    Currency currency = Currency.getInstance(CurrencyUtils.getCurrencyCode(2));
    facebookLogger.logPurchase(amount, currency);
    appsFlyerTracker.trackPurchase(order);
  }

  /**
   * The screen name joins "Product details" and the product name, e.g. "Product details - Drill".
   * The product is sent with quantity 1 as a "detail" action.
   */
  public void logProductView(Product product) {
    firebaseTracker.trackItemView(product);
    trackHelper.trackProduct(
        AnalyticsUtils.concatValue("Product details", product.getName()),
        product.toAnalyticsProduct(1),
        "detail");
    appsFlyerTracker.trackItemView(product);
  }

  public void logInfoPanelClick() {
    firebaseTracker.trackInfoPanelClick();
  }

  public void logVoiceSearchInput() {
    firebaseTracker.trackVoiceSearchInput();
  }

  public void logVoiceSearch(String query) {
    firebaseTracker.trackVoiceSearch(query);
  }

  public void logLogin(String method, boolean success) {
  }

  public void logSignUp(String method, boolean success) {
  }

  public void logRemoveFromCart(long productId) {
    // Removals reach TrackHelper alone and are identified only by product id.
    trackHelper.trackProduct("Cart", productId, "remove");
  }

  public void logProductOpenFromAR(long id) {
    firebaseTracker.trackProductOpenFromAR(id);
  }

  public void logUserDataExport() {
    firebaseTracker.trackUserDataExport();
  }

  public void logUserDataDelete() {
    firebaseTracker.trackUserDataDelete();
  }

  public void logShortcutLaunch(String shortcutName) {
    firebaseTracker.trackShortcutLaunch(shortcutName);
  }

  public void logScreenView(String screenName) {
    trackHelper.trackScreen(screenName);
  }

  public void logCategoryProductClick(String category, Product product, int position) {
    com.google.android.gms.analytics.ecommerce.Product analyticsProduct = product.toAnalyticsProduct(1);
    // Sets the list position on the analytics product so the click records where in the list the
    // product sat.
    analyticsProduct.setPosition(position);
    trackHelper.trackProduct(category, analyticsProduct, "click");
  }

  /**
   * Null products are filtered out before conversion, each at quantity 1. The list name is
   * category and prefix joined by " - ", e.g. "Tools - Top".
   */
  public void logProductImpressions(String category, String prefix, List<Product> products) {
    trackHelper.trackProductImpressions(AnalyticsUtils.concatValue(category, prefix),
        ListStream.from(products)
            .filter(product -> product != null)
            .map(product -> product.toAnalyticsProduct(1))
            .collect());
  }
}
