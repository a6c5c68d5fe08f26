package com.raldarel.android.imageslider;

import android.view.View;

public class SlideClickListener implements View.OnClickListener {

    public final ImageSlider.SlideAdapter adapter;
    /**
     * This holds the item count, not a page position, and is used as a modulus. It is only ever
     * set when the count is above zero.
     */
    public final int position;

    public SlideClickListener(ImageSlider.SlideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        ImageSlider.SlideListener listener = adapter.imageSlider.listener;
        if (listener != null) {
            // Uses the adapter's indicator at click time, not the page the listener was built for.
            int current = adapter.currentIndicator;
            // Wrap the current indicator, which may be negative, onto an item index
            int index = Math.abs(current) % position;
            if (current < 0) {
                index = index == 0 ? 0 : position - index;
            }
            listener.onSlideClick(index);
        }
    }
}
