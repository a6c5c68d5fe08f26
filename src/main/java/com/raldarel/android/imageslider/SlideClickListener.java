package com.raldarel.android.imageslider;

import android.view.View;

public class SlideClickListener implements View.OnClickListener {

    public final ImageSlider.SlideAdapter adapter;
    /**
     * The item count, used as a modulus. It is only ever set when the count is above zero.
     */
    public final int itemCount;

    public SlideClickListener(ImageSlider.SlideAdapter adapter, int itemCount) {
        this.adapter = adapter;
        this.itemCount = itemCount;
    }


    @Override
    public void onClick(View v) {
        ImageSlider.SlideListener listener = adapter.imageSlider.listener;
        if (listener != null) {
            // Uses the adapter's indicator at click time, not the page the listener was built for.
            int current = adapter.currentIndicator;
            // Wrap the current indicator, which may be negative, onto an item index
            int index = Math.abs(current) % itemCount;
            if (current < 0) {
                index = index == 0 ? 0 : itemCount - index;
            }
            listener.onSlideClick(index);
        }
    }
}
