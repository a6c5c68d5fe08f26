// Stand-in for com.google.android.gms.analytics.HitBuilders (Google Analytics v4, not served by any
// registry reachable here). A builder collects fields, products, impressions, promotions and one
// product action, and build() flattens them into the hit map with the Measurement Protocol's
// parameter names: products as &pr<n><field>, promotions as &promo<n><field>, impression lists as
// &il<n>nm with their products as &il<n>pi<m><field> (all counted from 1).
package com.google.android.gms.analytics;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {

  public static class HitBuilder<T extends HitBuilder> {

    private final Map<String, String> fields = new HashMap<>();
    private ProductAction productAction;
    private final List<Product> products = new ArrayList<>();
    private final List<Promotion> promotions = new ArrayList<>();
    private final Map<String, List<Product>> impressions = new LinkedHashMap<>();

    protected HitBuilder() {
    }

    @SuppressWarnings("unchecked")
    public final T set(String name, String value) {
      if (name != null) {
        fields.put(name, value);
      } else {
        Log.w(GoogleAnalytics.TAG, "HitBuilder.set() called with a null paramName.");
      }
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addProduct(Product product) {
      if (product == null) {
        Log.w(GoogleAnalytics.TAG, "product should be non-null");
        return (T) this;
      }
      products.add(product);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addImpression(Product product, String impressionList) {
      if (product == null) {
        Log.w(GoogleAnalytics.TAG, "product should be non-null");
        return (T) this;
      }
      String list = impressionList == null ? "" : impressionList;
      List<Product> listProducts = impressions.get(list);
      if (listProducts == null) {
        listProducts = new ArrayList<>();
        impressions.put(list, listProducts);
      }
      listProducts.add(product);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addPromotion(Promotion promotion) {
      if (promotion == null) {
        Log.w(GoogleAnalytics.TAG, "promotion should be non-null");
        return (T) this;
      }
      promotions.add(promotion);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setProductAction(ProductAction action) {
      productAction = action;
      return (T) this;
    }

    public T setPromotionAction(String action) {
      return set("&promoa", action);
    }

    public Map<String, String> build() {
      Map<String, String> hit = new HashMap<>(fields);
      if (productAction != null) {
        hit.putAll(productAction.build());
      }
      int index = 1;
      for (Promotion promotion : promotions) {
        hit.putAll(promotion.build("&promo" + index++));
      }
      index = 1;
      for (Product product : products) {
        hit.putAll(product.build("&pr" + index++));
      }
      int listIndex = 1;
      for (Map.Entry<String, List<Product>> list : impressions.entrySet()) {
        String listPrefix = "&il" + listIndex++;
        int productIndex = 1;
        for (Product product : list.getValue()) {
          hit.putAll(product.build(listPrefix + "pi" + productIndex++));
        }
        if (!TextUtils.isEmpty(list.getKey())) {
          hit.put(listPrefix + "nm", list.getKey());
        }
      }
      return hit;
    }
  }

  public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    public ScreenViewBuilder() {
      set("&t", "screenview");
    }
  }

  public static class EventBuilder extends HitBuilder<EventBuilder> {
    public EventBuilder() {
      set("&t", "event");
    }

    public EventBuilder setCategory(String category) {
      return set("&ec", category);
    }

    public EventBuilder setAction(String action) {
      return set("&ea", action);
    }

    public EventBuilder setLabel(String label) {
      return set("&el", label);
    }
  }
}
