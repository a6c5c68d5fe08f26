package com.raldarel.android.senukai.utils.analytics;

import androidx.annotation.Nullable;

import b2.f_2;
import b2.g_2;

import c2.a_2;
import c2.b_2;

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
  public final g_2 tracker;

  private TrackHelper(g_2 tracker) {
    this.tracker = tracker;
  }

  /**
   * Return instance of TrackHelper
   * @param tracker tracker
   * @return instance of TrackHelper
   */
  public static TrackHelper getInstance(g_2 tracker) {
    // Always builds a new wrapper with no caching. Helpers built on the same tracker share
    // whatever values set() stored on it.
    return new TrackHelper(tracker);
  }

  /**
   * Set a key/value pair on the tracker
   */
  public void set(String key, String value) {
    if (tracker != null) {
      tracker.y0(key, value);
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
      // The screen value is passed to y0 before x0 sends the params, and the same order is kept in
      // every tracking method below.
      tracker.y0("&cd", screenView);
      tracker.x0(params);
    }
  }

  /**
   * Product scenario
   */
  public void trackProduct(@Nullable String screenView, a_2 product,
                           String actionProductClick) {
    // Wraps the action name in a new b_2 and hands off to the b_2 overload, which does the null
    // check.
    trackProduct(screenView, product, new b_2(actionProductClick));
  }

  /**
   * Impression scenario
   */
  public void trackProductImpressions(String screenView, List<a_2> products) {
    if (tracker != null) {
      tracker.y0("&cd", screenView);
      tracker.x0(AnalyticsUtils.createImpressionAction(products, screenView));
    }
  }

  /**
   * Measure a screen view.
   *
   * @param screenView Name of the tracked screen.
   */
  public void trackScreen(@Nullable String screenView) {
    if (tracker != null) {
      tracker.y0("&cd", screenView);
      tracker.x0(new f_2().b());
    }
  }

  /**
   * Builds the product from the sku alone before delegating.
   */
  public void trackProduct(String screenView, long sku, String actionProductClick) {
    trackProduct(screenView, AnalyticsUtils.createProduct(sku), new b_2(actionProductClick));
  }

  public void trackProduct(String screenView, a_2 product, @Nullable b_2 action) {
    if (tracker != null) {
      tracker.y0("&cd", screenView);
      tracker.x0(AnalyticsUtils.createAction(product, action));
    }
  }

}
