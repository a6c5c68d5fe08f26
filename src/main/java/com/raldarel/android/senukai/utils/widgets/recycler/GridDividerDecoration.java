/*
 * Item decoration for grids. getItemOffsets reserves room to the right of every cell outside the
 * last column and below every cell, and onDraw paints the divider into those gaps. Columns come
 * from adapter position modulo spanCount, so every item is assumed to take one span.
 */
package com.raldarel.android.senukai.utils.widgets.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

/**
 * Draws the divider below every cell of a grid and between the columns.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    @Nullable
    public final Drawable divider;
    public final int spanCount;

    public GridDividerDecoration(@Nullable Drawable divider, int spanCount) {
        this.divider = divider;
        // Kept at least 1, so the modulo in isLastColumn never divides by zero.
        this.spanCount = Math.max(spanCount, 1);
    }

    public static GridDividerDecoration createDefault(Context context, int spanCount) {
        return new GridDividerDecoration(
                ResourceUtils.getDrawable(context, R.drawable.divider_horizontal), spanCount);
    }

    private int size() {
        // A drawable with no intrinsic height (-1) or with 0 still gets a 1px gap; a null divider
        // gives 0, so no room is reserved.
        return divider == null ? 0 : Math.max(1, divider.getIntrinsicHeight());
    }

    private boolean isLastColumn(View view, RecyclerView parent) {
        // E.g. with spanCount 3, positions 2, 5 and 8 are last. NO_POSITION (-1) gives -1 here, so
        // a detached view counts as not last.
        return parent.getChildAdapterPosition(view) % spanCount == spanCount - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int size = size();
        outRect.set(0, 0, isLastColumn(view, parent) ? 0 : size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom bar extends across the vertical gap to fill the corner, e.g. left 0,
            // right 100, bottom 200 and size 2 give bounds 0,200 to 102,202.
            int right = child.getRight() + (isLastColumn(child, parent) ? 0 : size);
            divider.setBounds(child.getLeft(), child.getBottom(), right, child.getBottom() + size);
            divider.draw(canvas);
            if (!isLastColumn(child, parent)) {
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
                divider.draw(canvas);
            }
        }
    }
}
