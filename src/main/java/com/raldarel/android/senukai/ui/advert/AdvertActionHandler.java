/*
 * Turns a ResourceItem into one intent and starts it on the given context. A known resource type
 * with a non-zero id wins. Otherwise a non-empty URL opens in WebContentActivity, and with
 * neither, nothing happens.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.raldarel.android.senukai.data.models.response.advert.Resource;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;

/**
 * Opens the screen a banner or department item points at. The resource type names the screen
 * (the same names a notification action uses); an item without a known resource opens its URL.
 */
public final class AdvertActionHandler {

  private AdvertActionHandler() {
  }

  public static void handle(Context context, ResourceItem item) {
    // A null context or item is ignored instead of throwing.
    if (context == null || item == null) {
      return;
    }
    Intent intent = null;
    Resource resource = item.getResource();
    String type = resource != null ? resource.getType() : null;
    // The item name becomes the title of the opened screen; a missing name gives an empty title.
    String title = item.getName() != null ? item.getName() : "";
    // An id of 0 counts as no resource, so such an item falls back to its URL. For example, type
    // category with id 12 opens CategoriesActivity for category 12.
    if (type != null && resource.getId() != 0) {
      // Unknown types leave intent null and reach the URL fallback; the null check above keeps the
      // String switch from throwing.
      switch (type) {
        case "product":
          intent = ProductActivity.createIntent(context, resource.getId());
          break;
        case "category":
          intent = CategoriesActivity.createIntent(context, Operation.category(resource.getId()), true, title);
          break;
        case "promotion":
          intent = PromotionActivity.createIntent(context, resource.getId(), title);
          break;
      }
    }
    if (intent == null && !TextUtils.isEmpty(item.getUrl())) {
      intent = WebContentActivity.getIntent(context, title, "extra.url", item.getUrl());
    }
    // Nothing is started when neither branch produced an intent.
    if (intent != null) {
      context.startActivity(intent);
    }
  }
}
