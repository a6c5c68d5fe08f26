// Stand-in for com.google.android.gms.analytics.ecommerce.Promotion (Google Analytics v4, not
// served by any registry reachable here): promotion fields under their Measurement Protocol names,
// which a hit builder prefixes with the promotion's place in the hit.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Promotion {

  public static final String ACTION_CLICK = "click";

  private final Map<String, String> params = new HashMap<>();

  public Promotion setId(String value) {
    params.put("id", value);
    return this;
  }

  public Promotion setName(String value) {
    params.put("nm", value);
    return this;
  }

  public Promotion setPosition(String value) {
    params.put("ps", value);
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
