/*
 * Draws a horizontal divider under list rows. When the attached adapter is a
 * SearchSuggestionAdapter, a larger divider goes under the last text row and the last category
 * row. getItemOffsets reserves bottom space equal to the chosen drawable's intrinsic height, and
 * onDraw paints the same drawable into that gap, so both must pick the same drawable for a row.
 * With any other adapter, every row gets the normal divider.
 */
package com.raldarel.android.senukai.ui.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final Drawable largeDivider;

    public SearchSuggestionDecoration(Drawable divider, Drawable largeDivider) {
        this.divider = divider;
        this.largeDivider = largeDivider;
    }

    /**
     * The horizontal divider is used for ordinary rows and the gray separator for section ends.
     */
    public static SearchSuggestionDecoration createDefault(Context context) {
        return new SearchSuggestionDecoration(
                ResourceUtils.getDrawable(context, R.drawable.divider_horizontal),
                ResourceUtils.getDrawable(context, R.drawable.seperator_horizontal_gray)
        );
    }

    private void drawDivider(Canvas c, Drawable divider, int left, int top, int right, int bottom) {
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * Recomputes the section ends from the adapter's live counts: 3 texts and 2 categories give
     * positions 2 and 4.
     */
    private List<Integer> getLargeDividerPositions(RecyclerView parent) {
        List<Integer> positions = new ArrayList<>();
        RecyclerView.Adapter adapter = parent.getAdapter();

        if (adapter instanceof SearchSuggestionAdapter) {
            SearchSuggestionAdapter suggestionAdapter = (SearchSuggestionAdapter) adapter;
            int textsCount = suggestionAdapter.getTextsItemCount();
            int categoriesCount = suggestionAdapter.getCategoriesItemCount();

            positions.add(textsCount - 1);
            positions.add(textsCount + categoriesCount - 1);
        }

        return positions;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (!getLargeDividerPositions(parent).contains(parent.getChildAdapterPosition(view))) {
            outRect.bottom = divider.getIntrinsicHeight();
        } else {
            outRect.bottom = largeDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        List<Integer> positions = getLargeDividerPositions(parent);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // Stops before the last attached child, so the bottom row keeps its reserved space but no
        // divider is drawn there.
        for (int index = 0; index < childCount - 1; index++) {
            View child = parent.getChildAt(index);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting past the child's bottom margin places the divider in the space
            // getItemOffsets reserved.
            int top = child.getBottom() + params.bottomMargin;
            int adapterPosition = parent.getChildAdapterPosition(child);

            if (!positions.contains(adapterPosition)) {
                drawDivider(c, divider, left, top, right, top + divider.getIntrinsicHeight());
            } else {
                drawDivider(c, largeDivider, left, top, right, top + largeDivider.getIntrinsicHeight());
            }
        }
    }
}
