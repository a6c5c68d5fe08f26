// Stand-in for com.google.android.gms.analytics.ecommerce.Product (Google Analytics v4, not served
// by any registry reachable here): product fields under their Measurement Protocol names, which a
// hit builder prefixes with the product's place in the hit.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {

  private final Map<String, String> params = new HashMap<>();

  public Product setId(String value) {
    params.put("id", value);
    return this;
  }

  public Product setName(String value) {
    params.put("nm", value);
    return this;
  }

  public Product setPrice(double value) {
    params.put("pr", Double.toString(value));
    return this;
  }

  public Product setQuantity(int value) {
    params.put("qt", Integer.toString(value));
    return this;
  }

  public Product setPosition(int value) {
    params.put("ps", Integer.toString(value));
    return this;
  }

  public Map<String, String> build(String prefix) {
    Map<String, String> result = new HashMap<>();
    for (Map.Entry<String, String> entry : params.entrySet()) {
      result.put(prefix + entry.getKey(), entry.getValue());
    }
    return result;
  }
}
