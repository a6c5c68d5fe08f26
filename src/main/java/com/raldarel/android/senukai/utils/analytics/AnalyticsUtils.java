package com.raldarel.android.senukai.utils.analytics;

import androidx.annotation.Nullable;

import b2.e_2;
import b2.f_2;

import c2.a_2;
import c2.b_2;
import c2.c_2;

import com.raldarel.android.senukai.utils.Joiner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import w3.j0_2;

public class AnalyticsUtils {

  /**
   * The single product and the action go into the same builder map.
   */
  public static Map<String, String> createAction(
      a_2 product,
      b_2 action) {
    e_2<f_2> builder = new f_2();
    builder.a(product);
    builder.b = action;
    return builder.b();
  }

  public static Map<String, String> createAction(
      List<a_2> products,
      b_2 action) {
    e_2<f_2> builder = new f_2();
    builder.b = action;
    if (products != null) {
      for (a_2 product : products) {
        builder = builder.a(product);
      }
    }
    return builder.b();
  }

  public static Map<String, String> createClickAction(
      a_2 product,
      String listName,
      int position) {
    e_2<f_2> builder = new f_2();
    // Mutates the caller's product, overwriting any earlier "ps" value.
    product.a.put("ps", Integer.toString(position));
    builder.a(product);
    b_2 action = new b_2("click");
    // The list name is stored under "&pal" on the click action.
    action.a.put("&pal", listName);
    builder.b = action;
    return builder.b();
  }

  public static Map<String, String> createImpressionAction(@Nullable List<a_2> products,
      @Nullable String listName) {
    e_2<f_2> builder = new f_2();
    if (products != null) {
      for (a_2 product : products) {
        // Null entries are reported through j0_2.c and skipped. The remaining products are still
        // collected.
        if (product == null) {
          j0_2.c("product should be non-null");
          continue;
        }
        // A null listName is grouped under the same key as an empty name.
        String impressionList = listName == null ? "" : listName;
        // Products sharing a list name are appended to one list in builder.c.
        if (!builder.c.containsKey(impressionList)) {
          builder.c.put(impressionList, new ArrayList<>());
        }
        ((List) builder.c.get(impressionList)).add(product);
      }
    }
    return builder.b();
  }

  public static a_2 createProduct(long id) {
    a_2 product = new a_2();
    product.a.put("id", String.valueOf(id));
    return product;
  }

  /**
   * Example: ("Cart", "x") gives "Cart - x". A null value is appended as the text "null".
   */
  public static String concatValue(String aggregatorValue, String value) {
    return aggregatorValue + " - " + value;
  }

  /**
   * Example: ("Cart", "a", "b") gives "Cart - a, b". A null or empty values array returns
   * aggregatorValue alone. A single String argument resolves to the two-argument overload.
   */
  public static String concatValue(String aggregatorValue, String... values) {
    return (values == null || values.length == 0) ? aggregatorValue
        : new StringBuilder().append(aggregatorValue)
            .append(" - ")
            .append(Joiner.on(", ")
                .join(values))
            .toString();
  }

  public static Map<String, String> createPromotion(String id, String name, String position) {
    c_2 promotion = new c_2();
    promotion.a.put("id", id);
    promotion.a.put("nm", name);
    promotion.a.put("ps", position);

    e_2<f_2> builder = new f_2();
    builder.d.add(promotion);
    return builder.b();
  }

  public static Map<String, String> createPromotionClick(String id, String name, String position) {
    c_2 promotion = new c_2();
    promotion.a.put("id", id);
    promotion.a.put("nm", name);
    promotion.a.put("ps", position);
    b_2 action = new b_2("click");

    // Unlike createPromotion, this uses b2.c_2 and adds the "&ec", "&ea" and "&el" fields with a
    // click action.
    e_2 builder = new b2.c_2();
    builder.d.add(promotion);
    builder.b = action;
    builder.a.put("&ec", "Promotions");
    builder.a.put("&ea", "Click");
    builder.a.put("&el", name);
    return builder.b();
  }
}
