/*
 * Draws one circle per page, horizontally or vertically, and marks the current page with a filled
 * circle on top. The constructor takes colours, radius, gap, orientation and centring from
 * resources, except in the layout editor. onMeasure sizes the view from pageCount along the main
 * axis and from one diameter across it, and onDraw places circles at a fixed spacing. Callers set
 * pageCount and currentPage directly and must request layout or invalidate themselves. Only
 * currentPage survives save and restore.
 */
package com.raldarel.android.imageslider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ee.krauta.android.app.R;

public class SimpleCirclePageIndicator extends View {
    public float radius;
    public float gap;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint selectedPaint;
    public int orientation;
    public boolean centered;

    public int currentPage;
    public int pageCount;

    public SimpleCirclePageIndicator(Context context, AttributeSet attrs) {
        // Passes InfiniteCirclePageIndicatorStyle as the default style attribute.
        this(context, attrs, R.attr.InfiniteCirclePageIndicatorStyle);
    }

    public SimpleCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.pageCount = 0;

        // In the layout editor the paints keep their defaults, and radius and gap stay 0.
        if (!isInEditMode()) {
            Resources res = this.getResources();

            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(res.getColor(R.color.default_infinite_circle_indicator_page_color));

            selectedPaint.setStyle(Paint.Style.FILL);
            selectedPaint.setColor(res.getColor(R.color.default_infinite_circle_indicator_fill_color));

            orientation = res.getInteger(R.integer.default_infinite_circle_indicator_orientation);

            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(res.getColor(R.color.default_infinite_circle_indicator_stroke_color));
            strokePaint.setStrokeWidth(res.getDimension(R.dimen.default_infinite_circle_indicator_stroke_width));

            radius = res.getDimension(R.dimen.default_infinite_circle_indicator_radius);
            gap = res.getDimension(R.dimen.default_infinite_circle_indicator_gap);
            centered = res.getBoolean(R.bool.default_infinite_circle_indicator_centered);
        }
    }

    public final int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if(specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // For example, pageCount 3, radius 4 and no padding give 2*4 + 3*8 = 32, plus 1 is 33;
            // in AT_MOST mode this is capped at the spec size.
            float width = (pageCount - 1) * radius
                    + (pageCount * 2 * radius + (getPaddingLeft() + getPaddingRight()));

            width += 1;

            result = (int)width;
            if(specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    public final int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if(specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // One diameter plus vertical padding plus 1, so radius 4 with no padding gives 9.
            float height = getPaddingTop() + getPaddingBottom() + (radius*2);

            height += 1;

            result = (int)height;
            if(specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = pageCount;
        if (count == 0) {
            return;
        }
        int width, padding;
        int paddingStart, paddingEnd;

        // In vertical orientation the main axis uses the height and the top and bottom padding,
        // and the cross axis uses the left padding.
        if (orientation == LinearLayout.HORIZONTAL) {
            width = getWidth();
            paddingStart = getPaddingLeft();
            paddingEnd = getPaddingRight();
            padding = getPaddingTop();
        } else {
            width = getHeight();
            paddingStart = getPaddingTop();
            paddingEnd = getPaddingBottom();
            padding = getPaddingLeft();
        }

        final float radius = this.radius;
        final float gap = this.gap;
        // Holds the radius of the fill circle, which is shrunk by half the stroke width so the
        // fill sits inside the stroke ring.
        float pageDiameter = radius;
        // Distance between the centres of two neighbouring pages
        final float pageSpacing = 3.0f * radius + gap;

        // The centre on the cross axis sits one radius in from the leading padding.
        float midpoint = padding + radius;
        float midStart = paddingStart + radius + gap;
        if (centered) {
            // Shifts the row so it is centred in the free space: width 100, no padding, radius 4
            // and gap 2 give spacing 14 and midStart 6, plus 50 - 21, so 35, and circles at 35, 49
            // and 63.
            midStart += (width - paddingStart - paddingEnd) / 2.0f - count * pageSpacing / 2.0f;
        }
        if (strokePaint.getStrokeWidth() > 0) {
            pageDiameter -= strokePaint.getStrokeWidth() / 2.0f;
        }

        // Draw the stroke and fill for each page
        for (int i = 0; i < count; i++) {
            float midOffset = i * pageSpacing + midStart;
            float dX, dY;
            if (orientation == LinearLayout.HORIZONTAL) {
                dX = midOffset;
                dY = midpoint;
            } else {
                dX = midpoint;
                dY = midOffset;
            }

            // Skips the fill when its paint is fully transparent.
            if (fillPaint.getAlpha() > 0) {
                canvas.drawCircle(dX, dY, pageDiameter, fillPaint);
            }

            // Only paint stroke if a stroke width was non-zero
            if (pageDiameter != this.radius) {
                canvas.drawCircle(dX, dY, this.radius, strokePaint);
            }
        }

        // The selected circle uses the same spacing and full radius and is drawn last, so it
        // covers that page's circle.
        float dx = currentPage * pageSpacing;
        float cx, cy;
        if (orientation == LinearLayout.HORIZONTAL) {
            cx = midStart + dx;
            cy = midpoint;
        } else {
            cx = midpoint;
            cy = midStart + dx;
        }
        canvas.drawCircle(cx, cy, this.radius, this.selectedPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In vertical mode the main-axis measure goes to the height spec and the cross-axis
        // measure goes to the width spec.
        if(orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }

    }

    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState made by onSaveInstanceState, since any other Parcelable fails the
        // cast; pageCount is not restored and comes from the owner.
        SimpleCirclePageIndicator.SavedState savedState = (SimpleCirclePageIndicator.SavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.currentPage = savedState.currentPage;
        this.requestLayout();
    }

    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SimpleCirclePageIndicator.SavedState savedState = new SimpleCirclePageIndicator.SavedState(superState);
        savedState.currentPage = this.currentPage;
        return savedState;
    }

    /**
     * Writes the super state and then currentPage, and the private constructor reads them back in
     * that order.
     */
    public static class SavedState extends BaseSavedState {
        public int currentPage;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.currentPage);
        }

        private SavedState(Parcel in) {
            super(in);
            this.currentPage = in.readInt();
        }

        /**
         * Lets the framework rebuild a SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator() {
            public SimpleCirclePageIndicator.SavedState createFromParcel(Parcel in) {
                return new SimpleCirclePageIndicator.SavedState(in);
            }

            public SimpleCirclePageIndicator.SavedState[] newArray(int size) {
                return new SimpleCirclePageIndicator.SavedState[size];
            }
        };
    }
}
