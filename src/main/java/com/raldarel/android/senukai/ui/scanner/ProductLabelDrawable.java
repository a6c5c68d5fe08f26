/*
 * Draws a filled five-point path over the drawable's bounds, rebuilt on every draw so it follows
 * changes to the bounds; alpha and colour filter go to the one Paint and trigger a redraw.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background of a price label: a tag filled with one colour, its left edge pointed.
 */
public class ProductLabelDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public ProductLabelDrawable(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The tip is indented by half the height, so both slanted edges run at 45 degrees; for
        // bounds 100 wide and 40 high the tip sits at (0, 20) and the shoulders at x = 20.
        float point = bounds.height() / 2f;
        // Reset is needed because the Path is reused; without it each draw would add another
        // outline.
        path.reset();
        path.moveTo(bounds.left, bounds.exactCenterY());
        path.lineTo(bounds.left + point, bounds.top);
        path.lineTo(bounds.right, bounds.top);
        path.lineTo(bounds.right, bounds.bottom);
        path.lineTo(bounds.left + point, bounds.bottom);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
