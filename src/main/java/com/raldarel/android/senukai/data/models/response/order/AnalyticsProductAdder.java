/*
 * Func2 callback that adds each product it receives to one shared screen-view hit builder. After a
 * forEach, that builder holds every streamed product.
 */
package com.raldarel.android.senukai.data.models.response.order;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.raldarel.android.senukai.utils.stream.functions.Func2;

// Adds each analytics product to the purchase hit builder.
final class AnalyticsProductAdder implements Func2<Product> {

    private final HitBuilders.ScreenViewBuilder collector;

    AnalyticsProductAdder(HitBuilders.ScreenViewBuilder collector) {
        this.collector = collector;
    }

    @Override
    public void call(Product product) {
        collector.addProduct(product);
    }
}
