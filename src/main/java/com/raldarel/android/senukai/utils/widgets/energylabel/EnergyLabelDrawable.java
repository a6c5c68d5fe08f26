/*
 * Draws an arrow-shaped tag: a rectangle whose right end narrows to a point, filled in one color
 * and outlined in another. The outline is rebuilt into a cached path whenever the bounds change,
 * and draw only replays that path. Alpha and color filter are applied to both paints alike.
 */
package com.raldarel.android.senukai.utils.widgets.energylabel;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

class EnergyLabelDrawable extends Drawable {

    public final Path path = new Path();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EnergyLabelDrawable(@ColorInt int fillColor, @ColorInt int strokeColor) {
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(strokeColor);
        // A stroke width of 0 draws a hairline, which stays one pixel wide whatever the canvas
        // scale.
        strokePaint.setStrokeWidth(0.0f);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * For bounds (0,0,100,40) the points are (0,0), (80,0), (100,20), (80,40), (0,40), so the
     * point takes half the height in width, here 20.
     */
    private void computePath(Rect bounds) {
        path.reset();
        path.moveTo(bounds.left, bounds.top);
        path.lineTo(bounds.right - bounds.height() * 0.5f, bounds.top);
        path.lineTo(bounds.right, bounds.height() / 2.0f);
        path.lineTo(bounds.right - bounds.height() * 0.5f, bounds.bottom);
        path.lineTo(bounds.left, bounds.bottom);
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        // The fill goes first so the outline is painted on top of it.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The path is built only here, so the drawable draws an empty path until it is given
        // bounds.
        computePath(bounds);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
