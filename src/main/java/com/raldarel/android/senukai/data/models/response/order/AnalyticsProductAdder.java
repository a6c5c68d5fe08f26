package com.raldarel.android.senukai.data.models.response.order;

import b2.f_2;

import com.raldarel.android.senukai.utils.stream.functions.Func2;

// Adds each analytics product to the purchase hit builder.
final class AnalyticsProductAdder implements Func2<c2.a_2> {

    /**
     * The caller reads this collector's result after every product has been passed in.
     */
    private final f_2 collector;

    AnalyticsProductAdder(f_2 collector) {
        this.collector = collector;
    }

    @Override
    public void call(c2.a_2 product) {
        collector.a(product);
    }
}
