/*
 * Resolves color resources and color strings to packed int colors, keeps a static cache for
 * resource lookups, and tints menu icons. A null context yields 0, and an empty or unparseable
 * string yields a default color.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

import timber.log.Timber;

public class ColorUtils {

    /**
     * Keyed by resource id and never emptied here, so the first nonzero value read for an id is
     * returned for the rest of the process.
     */
    public static final Map<Integer, Integer> colorCache = new ArrayMap<>();

    @ColorInt
    public static int getColor(Context context, @ColorRes int colorId) {
        if (context != null) {
            // Context.getColor exists from API 23; older versions use the Resources method.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return context.getColor(colorId);
            } else {
                return context.getResources().getColor(colorId);
            }
        } else {
            return 0;
        }
    }

    @ColorInt
    public static int getColorCached(Context context, @ColorRes int resId) {
        int color = 0;
        if (context != null) {
            color = TypeUtils.firstNotNull(colorCache.get(resId), 0);
            // A stored 0 counts as a miss, so a resource that resolves to 0 is looked up again on
            // every call.
            if (color == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    color = context.getColor(resId);
                } else {
                    color = context.getResources().getColor(resId);
                }
                colorCache.put(resId, color);
            }
        }
        return color;
    }

    public static int parseColor(@Nullable String colorString) {
        return parseColor(colorString, Color.BLACK);
    }

    public static int parseColor(@Nullable String colorString, int defaultColor) {
        // Null or empty strings skip parsing; e.g. "#FF0000" parses to red, while "not a color"
        // throws inside, is logged and gives the default.
        if (!android.text.TextUtils.isEmpty(colorString)) {
            try {
                return Color.parseColor(colorString);
            } catch (Exception ex) {
                Timber.d(ex, ex.getMessage());
                return defaultColor;
            }
        }
        return defaultColor;
    }

    public static void tintMenuItem(@IdRes int menuItemId, Menu menu,int color) {
        if (menu == null) {
            return;
        }

        MenuItem cartItem = menu.findItem(menuItemId);
        if (cartItem == null) {
            return;
        }

        Drawable drawable = cartItem.getIcon();
        if (drawable != null) {
            // mutate() keeps the filter from reaching other users of the same drawable resource.
            drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
