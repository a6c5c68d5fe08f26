/*
 * Adds divider lines between RecyclerView items in both directions, forming a grid of dividers
 * drawn with the given drawable.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DecorationUtils {

    public static void setGridDecoration(
      @NonNull Context context,
      @NonNull RecyclerView recyclerView,
      @DrawableRes int dividerRes
    ) {
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(
          context,
          LinearLayoutManager.HORIZONTAL
        );
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(
          context,
          LinearLayoutManager.VERTICAL
        );

        // If the drawable can't be loaded, both decorations keep their default divider, the
        // theme's listDivider.
        Drawable drawable = ContextCompat.getDrawable(context, dividerRes);
        if (drawable != null) {
            horizontalDecoration.setDrawable(drawable);
            verticalDecoration.setDrawable(drawable);
        }
        // Each call adds two more decorations, so calling it again on the same view draws extra
        // dividers over the existing ones.
        recyclerView.addItemDecoration(horizontalDecoration);
        recyclerView.addItemDecoration(verticalDecoration);
    }
}
