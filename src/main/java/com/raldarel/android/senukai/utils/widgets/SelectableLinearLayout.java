/*
 * Makes a LinearLayout usable as a Checkable by passing the checked state through to a CheckBox
 * child found after inflation. If there is no such child, setChecked and toggle do nothing and
 * isChecked returns false.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A custom layout which implements a Checkable interface
 */
public class SelectableLinearLayout extends LinearLayout implements Checkable {

    /**
     * Assigned only in onFinishInflate, so a layout built in code without inflation never has one.
     */
    public CheckBox checkBox;

    public SelectableLinearLayout(Context context) {
        super(context);
    }

    public SelectableLinearLayout(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableLinearLayout(Context context,
                                  AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked() {
        return checkBox != null && checkBox.isChecked();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Fill members by finding a view if any
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);

            if (child instanceof CheckBox) {
                checkBox = (CheckBox) child;
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    @Override
    public void toggle() {
        if (checkBox != null) {
            checkBox.toggle();
        }
    }
}
