/*
 * Shows a row of checkout step markers from an inflated layout and paints two small dots between
 * each pair of neighbouring markers. init inflates the markers, keeps their container and prepares
 * a white fill paint. onDraw asks getSeparatorCoordinates for the dot centres on every draw, so
 * the dots follow the markers' current layout. setStep swaps each marker's background between the
 * active and inactive drawables through a drawable cache held by this view.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StepIndicator extends LinearLayout {

    /**
     * Keyed by Integer and handed to ResourceUtils.getCachedDrawable together with each drawable
     * resource id on every setStep call.
     */
    public final Map<Integer, Drawable> drawableCache = new ArrayMap<>();
    public Paint paint;
    public float separatorRadius;
    public ViewGroup childContainer;

    public StepIndicator(Context context) {
        super(context);
        init();
    }

    public StepIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private List<PointF> getSeparatorCoordinates(ViewGroup container) {
        int numberOfChildren = container.getChildCount();

        List<PointF> coordinates = new ArrayList<>();
        // Each gap between child i and child i+1 gets two dots, so n children give 2(n-1) points,
        // and fewer than two children give none. For example, child0 right edge 100 and child1
        // left edge 140 give a midpoint of 120 and dots at 110 and 130, each halfway between the
        // midpoint and a marker edge.
        for (int i = 0; i < numberOfChildren - 1; i++) {
            View child0 = container.getChildAt(i);
            View child1 = container.getChildAt(i + 1);
            // Vertical centre of this view's own height; a view 48 px tall gives 24.
            int centerY = (getBottom() - getTop()) / 2;

            int separatorX0 = (child0.getRight() + child1.getLeft()) / 2;
            int separatorX1 = (separatorX0 + child0.getRight()) / 2;
            int separatorX2= (separatorX0 + child1.getLeft()) / 2;

            coordinates.add(new PointF(separatorX1, centerY));
            coordinates.add(new PointF(separatorX2, centerY));
        }

        return coordinates;
    }

    private void init() {
        // LinearLayout skips onDraw by default; without this call the separators would never be
        // painted.
        setWillNotDraw(false);
        inflate(getContext(), R.layout.layout_step_indicator, this);

        childContainer = findViewById(R.id.view_container);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorUtils.getColor(getContext(), R.color.white));
        // The dot radius is one dp converted to pixels and divided by 1.2, so each dot is slightly
        // smaller than a one-dp radius.
        separatorRadius = Utils.convertDp2Pixels(getContext(), 1) / 1.2f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw separators
        List<PointF> coordinates = getSeparatorCoordinates(childContainer);
        for (PointF coordinate : coordinates) {
            canvas.drawCircle(coordinate.x, coordinate.y, separatorRadius, paint);
        }
    }

    public void setStep(int step) {
        // Children with index up to step-1 get the active drawable, so step 2 with four markers
        // activates indices 0 and 1. A step of 0 or less leaves every marker inactive.
        int activeStepCount = step - 1;
        int childCount = childContainer.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = childContainer.getChildAt(i);
            ResourceUtils.setBackground(child, ResourceUtils.getCachedDrawable(
                getContext(), drawableCache, i > activeStepCount ? R.drawable.step_indicator_inactive : R.drawable.step_indicator_active
            ));
        }
    }

}
