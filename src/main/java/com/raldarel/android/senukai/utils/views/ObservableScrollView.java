/*
 * A ScrollView that forwards each scroll-position change to one optional listener. The listener
 * receives the view plus the new and old horizontal and vertical offsets.
 */
package com.raldarel.android.senukai.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    public OnScrollChangedListener scrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.scrollListener = onScrollChangedListener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class handles the change before the listener hears of it.
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
