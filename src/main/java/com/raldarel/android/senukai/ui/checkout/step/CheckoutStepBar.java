/*
 * A horizontal row of CheckoutStep views separated by dash dividers, built from a list of titles.
 * setSteps clears the children and rebuilds them as step, divider, step, so steps sit at even
 * child indexes. setCurrent derives each step's 1-based number from its index. It then marks steps
 * before the current one as past, the current one as current and later ones as upcoming.
 * setCurrent only touches existing children, so setSteps must run first; the two-argument setSteps
 * does both in that order.
 */
package com.raldarel.android.senukai.ui.checkout.step;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.util.List;

public class CheckoutStepBar extends LinearLayout {

    public CheckoutStepBar(Context context) {
        super(context);
        init();
    }

    public CheckoutStepBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckoutStepBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CheckoutStepBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void addStep(String title) {
        // A divider goes before every step except the first, so n titles give 2n-1 children.
        if (getChildCount() > 0) {
            View divider = createDivider();
            addView(divider);
        }
        View step = createStep(title);
        addView(step);
    }

    private View createDivider() {
        TextView divider = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        divider.setLayoutParams(layoutParams);
        divider.setText("—");
        return divider;
    }

    private View createStep(String title) {
        CheckoutStep step = new CheckoutStep(getContext());
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        step.setLayoutParams(layoutParams);
        // Weight and gravity are set after setLayoutParams, but on the same params object, so they
        // still apply when the row is measured.
        layoutParams.weight = 1f;
        layoutParams.gravity = Gravity.CENTER;
        step.setTitle(title);
        return step;
    }

    /**
     * Maps a child index to a step number: indexes 0, 2 and 4 give 1, 2 and 3.
     */
    private int getRealPosition(int position) {
        return position / 2 + 1;
    }

    private void init() {
        LinearLayout.inflate(getContext(), R.layout.layout_checkout_step_bar, this);
        int padding = Utils.convertDp2Pixels(getContext(), 12);
        setPadding(padding, padding, padding, padding);
    }

    public void setCurrent(int position) {
        // A position below 1 is raised to 1, so the first step becomes current.
        if (position < 1) {
            position = 1;
        }

        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof CheckoutStep) {
                int pos = i;
                CheckoutStep step = (CheckoutStep) child;
                int realPosition = getRealPosition(pos);
                step.setPosition(realPosition);
                if (realPosition < position) {
                    // getRealPosition(count) yields the last step's number. For example, 3 steps
                    // give 5 children, and 5/2+1 = 3. When position is 4 or more, the last step
                    // shows complete instead of past, while earlier steps still show past.
                    if (realPosition == getRealPosition(count) && position > realPosition) {
                        step.setStatus(CheckoutStep.StepStatus.COMPLETE);
                    } else {
                        step.setStatus(CheckoutStep.StepStatus.PAST);
                    }
                } else if (realPosition == position) {
                    step.setStatus(CheckoutStep.StepStatus.CURRENT);
                } else {
                    step.setStatus(CheckoutStep.StepStatus.UPCOMING);
                }
            }
        }
    }

    public void setSteps(List<String> steps, int position) {
        setSteps(steps);
        setCurrent(position);
    }

    public void setSteps(List<String> steps) {
        int length = 0;
        // A null list counts as empty: all children are removed and none are added.
        if (steps != null) {
            length = steps.size();
        }
        synchronized (this) {
            // This also removes the views inflated by init, so only steps and dividers remain.
            // That keeps the even-index rule setCurrent depends on.
            removeAllViews();
            for (int i = 0; i < length; i++) {
                String title = steps.get(i);
                addStep(title);
            }
        }
        requestLayout();
    }
}
