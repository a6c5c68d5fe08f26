/*
 * Adds nothing to ListDividerDecoration. The nullable divider drawable is passed unchanged to the
 * superclass constructor.
 */
package com.raldarel.android.senukai.ui.cart;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

/**
 * The list divider under the name the cart and filter screens use.
 */
public class CartDividerDecoration extends ListDividerDecoration {

    public CartDividerDecoration(@Nullable Drawable divider) {
        super(divider);
    }
}
