/*
 * Wraps Android resource lookups: strings, drawables loaded through AppCompat, tinted copies, and
 * caches held in maps the caller owns. Both tinting getters share the private tint step, which
 * mutates a drawable before colouring it. The cached getters hand the same Drawable instance to
 * every caller that asks with the same key.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import java.util.Map;

/**
 * Resource lookups that tolerate a missing context, plus tinting and drawable caches.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Returns "" when there is no context.
     */
    public static String getString(@Nullable Context context, @StringRes int resId, Object... args) {
        if (context == null) {
            return "";
        }
        // With no args the string is returned unformatted, so a literal % in it cannot break a
        // format call.
        return args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }

    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        // AppCompatResources also inflates vector drawables on API levels without native support;
        // the result may be null, which every caller here passes on or checks.
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Returns a tinted copy; other users of the same drawable keep their colour.
     */
    @Nullable
    public static Drawable getTintedDrawable(Context context, @DrawableRes int resId, @ColorRes int colorRes) {
        return tint(getDrawable(context, resId), ContextCompat.getColor(context, colorRes));
    }

    /**
     * Loads resId once per cache.
     */
    @Nullable
    public static Drawable getCachedDrawable(Context context, Map<Integer, Drawable> cache, @DrawableRes int resId) {
        // The same instance comes back on every hit, so changing its bounds, alpha or tint changes
        // it for every holder of this cache.
        Drawable drawable = cache.get(resId);
        if (drawable == null) {
            drawable = getDrawable(context, resId);
            cache.put(resId, drawable);
        }
        return drawable;
    }

    /**
     * Like {@link #getTintedDrawable} but with a colour value, cached per drawable and colour.
     */
    @Nullable
    public static Drawable getCachedTintedDrawableAlt(Context context, Map<Integer, Drawable> cache,
                                                      @DrawableRes int resId, @ColorInt int color) {
        if (resId == 0) {
            return null;
        }
        // Mixes drawable and colour into one int key, e.g. resId 10 with colour 5 gives 31 * 10 +
        // 5 = 315.
        int key = 31 * resId + color;
        Drawable drawable = cache.get(key);
        if (drawable == null) {
            drawable = tint(getDrawable(context, resId), color);
            cache.put(key, drawable);
        }
        return drawable;
    }

    /**
     * Draws the drawable resId into a new bitmap of the given size.
     */
    public static Bitmap loadBitmap(Context context, @DrawableRes int resId, int width, int height) {
        // width and height must both be positive or createBitmap throws; the bitmap starts fully
        // transparent and stays so when the drawable is missing.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable drawable = getDrawable(context, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    public static void setBackground(View view, @Nullable Drawable background) {
        ViewCompat.setBackground(view, background);
    }

    public static void setBackground(View view, @DrawableRes int resId) {
        // A resId of 0 removes the background.
        view.setBackgroundResource(resId);
    }

    @Nullable
    private static Drawable tint(@Nullable Drawable drawable, @ColorInt int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() detaches this drawable's state from others loaded from the same resource, and
        // wrap() lets setTint work on older API levels.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }
}
