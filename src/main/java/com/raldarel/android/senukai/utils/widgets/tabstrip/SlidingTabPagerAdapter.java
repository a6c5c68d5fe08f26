/*
 * Base pager adapter that supplies SlidingTabLayout with per-page icons, tints and counters.
 * Subclasses override getPageIcon, getLabelCount and the two color getters. The active and passive
 * icons come from the same resource tinted differently, white and gray by default. Both are
 * fetched through ResourceUtils with one shared cache.
 */
package com.raldarel.android.senukai.utils.widgets.tabstrip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raldarel.android.senukai.utils.ResourceUtils;

import java.util.Map;

@SuppressWarnings("unused")
public abstract class SlidingTabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Static, so it is shared by every adapter instance and outlives them.
     */
    public static final Map<Integer, Drawable> iconCache = new ArrayMap<>();

    public SlidingTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public int getActivePageIconColor() {
        return Color.WHITE;
    }

    public int getPassivePageIconColor() {
        return Color.GRAY;
    }

    public int getLabelCount(int position) {
        return 0;
    }

    @DrawableRes
    public int getPageIcon(int position){
        return 0;
    }

    public Drawable getActivePageIcon(Context context, int position) {
        return ResourceUtils.getCachedTintedDrawableAlt(context, iconCache, getPageIcon(position), getActivePageIconColor());
    }

    public Drawable getPassivePageIcon(Context context, int position) {
        return ResourceUtils.getCachedTintedDrawableAlt(context, iconCache, getPageIcon(position), getPassivePageIconColor());
    }
}
