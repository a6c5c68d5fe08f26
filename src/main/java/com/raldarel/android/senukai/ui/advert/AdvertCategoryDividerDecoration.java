/*
 * Draws divider lines over the category grid with a light gray paint that is two one-dp units
 * thick. Each visible row of view type 1 to 4 gets a horizontal line along its bottom edge,
 * running from its left edge to the list's right padding. For a type 3 row, a vertical line is
 * also drawn at the list's horizontal center, spanning that row's height.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ui.RuntimeConstants;

import ee.krauta.android.app.R;

public class AdvertCategoryDividerDecoration extends RecyclerView.ItemDecoration {
  public final Paint paint;

  public AdvertCategoryDividerDecoration(Context context) {
    paint = new Paint();
    paint.setColor(ContextCompat.getColor(context, R.color.gainsboro));
    RuntimeConstants constants = new RuntimeConstants(context);
    paint.setStrokeWidth(constants.getOneDP() * 2);
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int childCount = parent.getChildCount();
    // The cast assumes the list is backed by an AdvertCategoryRecyclerAdapter, which is how the
    // fragment sets it up.
    AdvertCategoryRecyclerAdapter layoutAdapter = (AdvertCategoryRecyclerAdapter) parent.getAdapter();

    int maxLineBottom;
    int minLineBottom;

    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      int childPosition = parent.getChildAdapterPosition(child);
      int viewType = layoutAdapter.getItemViewType(childPosition);
      // Reset for each child, so the vertical line's bounds only ever come from the current row.
      maxLineBottom = parent.getBottom();
      minLineBottom = parent.getTop();

      if (viewType == 1 || viewType == 2) {

        c.drawLine(child.getLeft(), child.getBottom(),
          parent.getWidth() - parent.getPaddingRight(),
          child.getBottom(), paint);
      } else if (viewType == 3) {

        c.drawLine(child.getLeft(), child.getBottom(),
          parent.getWidth() - parent.getPaddingRight(),
          child.getBottom(), paint);

        // For a type 3 row inside the list, these bounds become the row's top and bottom. For any
        // other type they stay at the list's bottom and top, so the check below fails and no
        // vertical line is drawn.
        if (child.getTop() < maxLineBottom) {
          maxLineBottom = child.getTop();
        }
        if (child.getBottom() > minLineBottom) {
          minLineBottom = child.getBottom();
        }
      } else if (viewType == 4) {
        c.drawLine(child.getLeft(), child.getBottom(),
          parent.getWidth() - parent.getPaddingRight(),
          child.getBottom(), paint);
      }

      // Vertical line through the horizontal center of the list
      if (maxLineBottom < minLineBottom) {
        // Clamps the line to the list's edges. Example: a row from 400 to 600 in a list whose top
        // is 0 and bottom is 1000 gives a line from 400 to 600 at x equal to width / 2.
        float topCoord = parent.getTop() > maxLineBottom
          ? parent.getTop()
          : maxLineBottom;

        float bottomCoord = parent.getBottom() < minLineBottom
          ? parent.getBottom()
          : minLineBottom;

        c.drawLine(parent.getWidth() / 2f, topCoord,
          parent.getWidth() / 2f, bottomCoord,
          paint);
      }
    }
  }

}
