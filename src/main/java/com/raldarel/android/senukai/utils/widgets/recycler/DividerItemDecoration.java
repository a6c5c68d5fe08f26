/*
 * Subclass that only forwards the context and an orientation, HORIZONTAL or VERTICAL of the
 * androidx class, to androidx's DividerItemDecoration.
 */
package com.raldarel.android.senukai.utils.widgets.recycler;

import android.content.Context;

/**
 * Divider between the items of a list laid out in the given orientation, drawn with the theme's
 * list divider unless another drawable is set.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
