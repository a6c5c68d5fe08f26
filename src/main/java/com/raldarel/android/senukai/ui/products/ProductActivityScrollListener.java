/*
 * Lets ProductActivity serve as both a ViewUtils.Func1 and an ObservableScrollView scroll listener
 * by forwarding each callback unchanged to it.
 */
package com.raldarel.android.senukai.ui.products;

import android.widget.ScrollView;

import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.views.ObservableScrollView;

public final class ProductActivityScrollListener implements ViewUtils.Func1, ObservableScrollView.OnScrollChangedListener {
    public final ProductActivity activity;

    @Override
    public boolean call() {
        // Returns whatever boolean the activity's onGlobalLayout yields; nothing is added here.
        return this.activity.onGlobalLayout();
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
        // Arguments pass through in the order received: new left and top, then old left and top.
        this.activity.onScrollChanged(scrollView, l, t, oldl, oldt);
    }

    /**
     * type is ignored, so both interfaces always reach the same activity.
     */
    public ProductActivityScrollListener(ProductActivity productActivity, int type) {
        this.activity = productActivity;
    }
}
