// Stand-in for com.google.android.gms.analytics.ecommerce.ProductAction (Google Analytics v4, not
// served by any registry reachable here): the action ("&pa") and its transaction and checkout
// fields under their Measurement Protocol names; amounts are written with Double.toString.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {

  private final Map<String, String> params = new HashMap<>();

  public ProductAction(String action) {
    params.put("&pa", action);
  }

  public ProductAction setCheckoutStep(int step) {
    params.put("&cos", Integer.toString(step));
    return this;
  }

  public ProductAction setProductActionList(String value) {
    params.put("&pal", value);
    return this;
  }

  public ProductAction setTransactionId(String value) {
    params.put("&ti", value);
    return this;
  }

  public ProductAction setTransactionAffiliation(String value) {
    params.put("&ta", value);
    return this;
  }

  public ProductAction setTransactionRevenue(double value) {
    params.put("&tr", Double.toString(value));
    return this;
  }

  public ProductAction setTransactionTax(double value) {
    params.put("&tt", Double.toString(value));
    return this;
  }

  public ProductAction setTransactionShipping(double value) {
    params.put("&ts", Double.toString(value));
    return this;
  }

  public Map<String, String> build() {
    return new HashMap<>(params);
  }
}
