// Stand-in for the AppsFlyer SDK's event names (com.appsflyer); see AppsFlyerLib.
package com.appsflyer;

public interface AFInAppEventType {
  String ADD_TO_CART = "af_add_to_cart";
  String INITIATED_CHECKOUT = "af_initiated_checkout";
  String PURCHASE = "af_purchase";
  String SEARCH = "af_search";
  String SHARE = "af_share";
}
