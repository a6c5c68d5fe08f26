/*
 * Chooses between two touch handlers by the constructor that built the listener. A ProductActivity
 * reference gets type 0 and handles the touch itself. Any other Context gets type 1 and is passed
 * to Utils.handleTouch. The boolean returned tells Android whether the event was consumed.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.raldarel.android.senukai.utils.Utils;

public final class ProductActivityTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return ((ProductActivity) this.target).onTouchOutside(view, motionEvent);
            default:
                return Utils.handleTouch((Context) this.target, view, motionEvent);
        }
    }

    public ProductActivityTouchListener(ProductActivity productActivity) {
        this.type = 0;
        this.target = productActivity;
    }

    public ProductActivityTouchListener(Context context) {
        this.type = 1;
        this.target = context;
    }
}
