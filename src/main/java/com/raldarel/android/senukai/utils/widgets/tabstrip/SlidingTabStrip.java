/*
 * Draws decorations over a LinearLayout of tab views: a full-width border along the bottom, a
 * colored indicator under the selected tab, and short vertical dividers between tabs. The owning
 * layout passes pager scrolling to onViewPagerPageChanged, which stores the position and offset
 * and invalidates. onDraw then interpolates the indicator's edges and color between the selected
 * tab and the next one. Colors come from a custom TabColorizer when one is set, otherwise from the
 * built-in SimpleTabColorizer, and the color setters remove the custom one.
 */
package com.raldarel.android.senukai.utils.widgets.tabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of tabs of a {@link SlidingTabLayout}. It draws a bottom border, an indicator under the
 * selected tab that follows the pager's scroll, and dividers between the tabs.
 */
public class SlidingTabStrip extends LinearLayout {

    /**
     * The default is zero dips, so the bottom border draws nothing until setBottomBorderThickness
     * gives it a thickness.
     */
    private static final int DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 0;
    /**
     * These alphas are applied to the theme's foreground color, so the border and dividers are
     * faint versions of it. Both are below 0x80, so the signed byte widens to a positive int.
     */
    private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;
    private static final int DEFAULT_DIVIDER_THICKNESS_DIPS = 1;
    private static final byte DEFAULT_DIVIDER_COLOR_ALPHA = 0x20;
    /**
     * The fraction of the strip height that dividers span, centered vertically. onDraw clamps it
     * to the range 0 to 1.
     */
    private static final float DEFAULT_DIVIDER_HEIGHT = 0.5f;

    /**
     * Thicknesses are in pixels. The constructor converts the dip defaults with the display
     * density, but the setters store whatever pixels they are given.
     */
    public int bottomBorderThickness;
    public final Paint bottomBorderPaint;
    public int selectedIndicatorThickness;
    public final Paint selectedIndicatorPaint;
    public final Paint dividerPaint;
    public final float dividerHeight;

    /**
     * Pager state: the index of the tab the pager is on, and how far (0 to 1) it has moved toward
     * the next tab.
     */
    public int selectedPosition;
    public float selectionOffset;

    public SlidingTabLayout.TabColorizer customTabColorizer;
    public final SimpleTabColorizer defaultTabColorizer;

    public SlidingTabStrip(Context context) {
        this(context, null);
    }

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, and this turns drawing back on so the indicator and
        // dividers appear.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        // When colorForeground resolves to a color, data holds it as an ARGB int.
        final int themeForegroundColor = outValue.data;

        defaultTabColorizer = new SimpleTabColorizer();
        defaultTabColorizer.setIndicatorColors(DEFAULT_SELECTED_INDICATOR_COLOR);
        defaultTabColorizer.setDividerColors(setColorAlpha(themeForegroundColor, DEFAULT_DIVIDER_COLOR_ALPHA));

        bottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(setColorAlpha(themeForegroundColor, DEFAULT_BOTTOM_BORDER_COLOR_ALPHA));

        // The cast truncates: 3 dips give 6 px at density 2.0 but 4 px at density 1.5.
        selectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        selectedIndicatorPaint = new Paint();

        dividerHeight = DEFAULT_DIVIDER_HEIGHT;
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (DEFAULT_DIVIDER_THICKNESS_DIPS * density));
    }

    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customTabColorizer = null;
        // The varargs array is stored as it is and indexed by tab position modulo its length.
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    public void setDividerColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customTabColorizer = null;
        defaultTabColorizer.setDividerColors(colors);
        invalidate();
    }

    public void setBottomBorderThickness(int thickness) {
        bottomBorderThickness = thickness;
        invalidate();
    }

    public void setSelectedIndicatorThickness(int thickness) {
        selectedIndicatorThickness = thickness;
        invalidate();
    }

    /**
     * positionOffset is the fraction of the way to the next tab, from 0 to 1.
     */
    public void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // Clamps the fraction before scaling it. A 0.5 fraction on a 48 px strip gives 24 px, and
        // any value above 1 gives the full height.
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeight), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null
                ? customTabColorizer
                : defaultTabColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0 && selectedPosition < childCount) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // Interpolation runs only while moving toward a next tab that exists. On the last tab
            // the indicator stays under it.
            if (selectionOffset > 0f && selectedPosition < (childCount - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // blendColors weights its first argument by the ratio, so at offset 0.25 the
                    // color is one quarter the next tab's color and three quarters the current
                    // one.
                    color = blendColors(nextColor, color, selectionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // Linear interpolation of the edges: a current left of 0, a next left of 200 and
                // offset 0.25 give a left of 50.
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }

            selectedIndicatorPaint.setColor(color);
            // The indicator is drawn before the border, so where they overlap the border paints
            // over the indicator.
            canvas.drawRect(left, height - selectedIndicatorThickness, right, height, selectedIndicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);

        // Vertical separators between the titles
        int separatorTop = (height - dividerHeightPx) / 2;
        // Stopping at childCount - 1 leaves no divider after the last tab. Each divider sits on
        // the right edge of tab i.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(), separatorTop + dividerHeightPx, dividerPaint);
        }
    }

    /**
     * Set the alpha value of the {@code color} to be the given {@code alpha} value.
     */
    private static int setColorAlpha(int color, byte alpha) {
        // Only the RGB channels of color are kept. Any alpha it had is replaced.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     *              0.0 will return {@code color2}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRation = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRation);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRation);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRation);
        // The result is always fully opaque, because Color.rgb sets alpha to 255, and the int
        // casts truncate each channel.
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Hands out the indicator and divider colors as circular arrays.
     */
    public static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        public int[] indicatorColors;
        public int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Circular lookup: with three colors, tab 4 gets colors[1].
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        /**
         * Stores the given array itself. The strip's setters call this and then invalidate.
         */
        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}
