// Stand-in for the AppsFlyer SDK's event parameter names (com.appsflyer); see AppsFlyerLib.
package com.appsflyer;

public interface AFInAppEventParameterName {
  String CONTENT_ID = "af_content_id";
  String CONTENT_LIST = "af_content_list";
  String CURRENCY = "af_currency";
  String ORDER_ID = "af_order_id";
  String PRICE = "af_price";
  String QUANTITY = "af_quantity";
  String REVENUE = "af_revenue";
  String SEARCH_STRING = "af_search_string";
}
