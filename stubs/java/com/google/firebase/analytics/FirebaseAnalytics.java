// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served by
// any registry reachable here). Events and the user id are checked the way the service documents
// its limits and written to the Android log under the tag "FA"; nothing leaves the device.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.regex.Pattern;

public final class FirebaseAnalytics {

  private static final String TAG = "FA";
  private static final Pattern NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
  private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};
  private static final int MAX_USER_ID_LENGTH = 256;
  private static final int MAX_STRING_VALUE_LENGTH = 100;

  private static FirebaseAnalytics instance;

  private String userId;

  private FirebaseAnalytics() {
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void setUserId(String id) {
    if (id != null && id.length() > MAX_USER_ID_LENGTH) {
      Log.e(TAG, "User id is too long, ignored: " + id);
      return;
    }
    userId = id;
    Log.i(TAG, "Setting user id: " + id);
  }

  public void logEvent(String name, Bundle params) {
    // Unlike Firebase, this stub does not reject the reserved event names the service lists, and
    // does not cap an event at 25 parameters.
    if (!isValidName(name)) {
      Log.e(TAG, "Invalid event name, event not logged: " + name);
      return;
    }
    StringBuilder text = new StringBuilder("Logging event: ").append(name).append(" {");
    if (params != null) {
      String separator = "";
      for (String key : params.keySet()) {
        if (!isValidName(key)) {
          Log.e(TAG, "Invalid parameter name, parameter dropped: " + key);
          continue;
        }
        Object value = params.get(key);
        if (value instanceof String && ((String) value).length() > MAX_STRING_VALUE_LENGTH) {
          value = ((String) value).substring(0, MAX_STRING_VALUE_LENGTH);
        }
        text.append(separator).append(key).append('=').append(value);
        separator = ", ";
      }
    }
    text.append("} user=").append(userId);
    Log.i(TAG, text.toString());
  }

  private static boolean isValidName(String name) {
    if (name == null || !NAME.matcher(name).matches()) {
      return false;
    }
    for (String prefix : RESERVED_PREFIXES) {
      if (name.startsWith(prefix)) {
        return false;
      }
    }
    return true;
  }

  public static final class Event {
    public static final String ADD_TO_CART = "add_to_cart";
    public static final String BEGIN_CHECKOUT = "begin_checkout";
    public static final String SHARE = "share";
    public static final String VIEW_ITEM = "view_item";
    public static final String VIEW_ITEM_LIST = "view_item_list";

    private Event() {
    }
  }

  public static final class Param {
    public static final String CONTENT_TYPE = "content_type";
    public static final String CURRENCY = "currency";
    public static final String ITEM_CATEGORY = "item_category";
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_NAME = "item_name";
    public static final String PRICE = "price";
    public static final String QUANTITY = "quantity";
    public static final String SEARCH_TERM = "search_term";
    public static final String SHIPPING = "shipping";
    public static final String TAX = "tax";
    public static final String TRANSACTION_ID = "transaction_id";
    public static final String VALUE = "value";

    private Param() {
    }
  }
}
