/*
 * LinearLayout that, on every measure pass, turns each child's percentage attributes into fixed
 * pixel sizes in its layout params and then lets LinearLayout measure as usual. The
 * generateLayoutParams overrides give children inflated into it the percent-aware LayoutParams.
 * checkLayoutParams makes any other params be converted.
 */
package com.raldarel.android.senukai.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ee.krauta.android.app.R;

/**
 * LinearLayout whose children may size themselves as a share of its size, with
 * app:layout_widthPercent and app:layout_heightPercent (e.g. "50%").
 */
public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context) {
        super(context);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shares are taken of the measure spec size minus padding, e.g. a spec of 1000 with 20
        // padding on each side gives 960, so a share of 0.5 gives 480. Under an UNSPECIFIED spec
        // the size may be 0, which makes every percentage child 0.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (params.widthPercent >= 0) {
                // The computed pixels overwrite the width from XML for good once a share is set.
                params.width = Math.round(width * params.widthPercent);
            }
            if (params.heightPercent >= 0) {
                params.height = Math.round(height * params.heightPercent);
            }
        }
        // This must run after the loop so that LinearLayout measures with the updated params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public LinearLayout.LayoutParams generateDefaultLayoutParams() {
        LinearLayout.LayoutParams params = super.generateDefaultLayoutParams();
        return new LayoutParams(params.width, params.height);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        // Only width and height are copied: margins, weight and gravity of the given params are
        // not carried over, and both shares stay -1.
        return new LayoutParams(params.width, params.height);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /**
     * A negative share means the child keeps its own width or height.
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public float widthPercent = -1f;
        public float heightPercent = -1f;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PercentLinearLayout_Layout);
            // With both bases at 1, "50%" reads as 0.5; an absent attribute keeps -1.
            widthPercent = array.getFraction(R.styleable.PercentLinearLayout_Layout_layout_widthPercent, 1, 1, -1f);
            heightPercent = array.getFraction(R.styleable.PercentLinearLayout_Layout_layout_heightPercent, 1, 1, -1f);
            array.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
