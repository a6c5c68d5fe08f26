package com.raldarel.android.senukai.utils.analytics;

import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.List;
import java.util.Map;

/**
 * Utility class for gathering all the boilerplate for setting up google
 * analytics tracking
 */
public class TrackHelper {

  /**
   * May be null; every tracking method checks it and then does nothing, so a helper built without
   * a tracker is a silent no-op.
   */
  public final Tracker tracker;

  private TrackHelper(Tracker tracker) {
    this.tracker = tracker;
  }

  /**
   * Return instance of TrackHelper
   * @param tracker tracker
   * @return instance of TrackHelper
   */
  public static TrackHelper getInstance(Tracker tracker) {
    // Always builds a new wrapper with no caching. Helpers built on the same tracker share
    // whatever values set() stored on it.
    return new TrackHelper(tracker);
  }

  /**
   * Set a key/value pair on the tracker
   */
  public void set(String key, String value) {
    if (tracker != null) {
      tracker.set(key, value);
    }
  }

  /**
   * Convenience method for common set
   * @param value userId
   */
  public void setUserId(@Nullable String value) {
    set("&uid", value);
  }

  /**
   * Generic screen view.
   * @param screenView Name of the tracked screen.
   */
  public void track(String screenView, @Nullable Map<String, String> params) {
    if (tracker != null) {
      // The screen value is set before send sends the params, and the same order is kept in
      // every tracking method below.
      tracker.set("&cd", screenView);
      tracker.send(params);
    }
  }

  /**
   * Product scenario
   */
  public void trackProduct(@Nullable String screenView, Product product,
                           String actionProductClick) {
    // Wraps the action name in a new ProductAction and hands off to the ProductAction overload,
    // which does the null check.
    trackProduct(screenView, product, new ProductAction(actionProductClick));
  }

  /**
   * Impression scenario
   */
  public void trackProductImpressions(String screenView, List<Product> products) {
    if (tracker != null) {
      tracker.set("&cd", screenView);
      tracker.send(AnalyticsUtils.createImpressionAction(products, screenView));
    }
  }

  /**
   * Measure a screen view.
   *
   * @param screenView Name of the tracked screen.
   */
  public void trackScreen(@Nullable String screenView) {
    if (tracker != null) {
      tracker.set("&cd", screenView);
      tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
  }

  /**
   * Builds the product from the sku alone before delegating.
   */
  public void trackProduct(String screenView, long sku, String actionProductClick) {
    trackProduct(screenView, AnalyticsUtils.createProduct(sku), new ProductAction(actionProductClick));
  }

  public void trackProduct(String screenView, Product product, @Nullable ProductAction action) {
    if (tracker != null) {
      tracker.set("&cd", screenView);
      tracker.send(AnalyticsUtils.createAction(product, action));
    }
  }

}
