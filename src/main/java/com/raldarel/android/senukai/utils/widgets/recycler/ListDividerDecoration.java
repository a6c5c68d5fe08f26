/*
 * Item decoration for vertical lists. getItemOffsets reserves the divider's intrinsic height under
 * each item except the last adapter item, and onDraw paints the divider into that gap across the
 * list's padded width.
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
 * Draws the divider below every item of a vertical list except the last.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    @Nullable
    public final Drawable divider;

    public ListDividerDecoration(@Nullable Drawable divider) {
        this.divider = divider;
    }

    public static ListDividerDecoration createDefault(Context context) {
        return new ListDividerDecoration(ResourceUtils.getDrawable(context, R.drawable.divider_horizontal));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // With no divider, or for the last item, no space is reserved, so the end of the list has
        // no trailing gap.
        if (divider == null || isLast(view, parent, state)) {
            outRect.setEmpty();
            return;
        }
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skipped for the same item that getItemOffsets leaves without a gap.
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding bottomMargin and translationY keeps the divider under the child while it
            // animates, e.g. bottom 300, margin 8 and translationY 0.4, which rounds to 0, give a
            // top of 308.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares the adapter position with the item count of this layout pass; a view with
        // NO_POSITION (-1) counts as last only when the count is 0.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
