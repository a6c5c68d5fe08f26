/*
 * Wraps a text view and a tap indicator in a vertical layout and limits the text to five lines
 * when it has more, unless alwaysExpanded is set. Each layout pass re-checks from the content's
 * line count whether the text is collapsible, and shows or hides the indicator to match. Tapping
 * the indicator flips between the five-line view and the full line count. The LayoutTransition
 * animates the height change. setText requests a layout so the check runs again for the new text.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Build;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.raldarel.android.senukai.utils.BindingAdapters;

import ee.krauta.android.app.R;

/**
 * A TextView that can be collapsed/expanded.
 */
public class AccordionTextView extends LinearLayout {
    /**
     * Line count of the collapsed view; text needs more lines than this to get an indicator.
     */
    private static final int MIN_LINES = 5;

    /**
     * Set only by open/close; while false and collapsible, onLayout holds the text at MIN_LINES.
     */
    public boolean expanded = false;
    /**
     * Recomputed on every layout pass, so its value before the first pass is false and toggle does
     * nothing yet.
     */
    public boolean collapsible = false;
    public boolean alwaysExpanded = false;
    public ImageView indicatorView;
    public TextView contentView;

    public AccordionTextView(Context context) {
        super(context);
        init();
    }

    public AccordionTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccordionTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AccordionTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The inflated layout must provide views with ids content and accordion_indicator, because the
     * indicator is dereferenced at once.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_accordion_text_view, this);
        // Animates the size change when the content switches between five lines and the full
        // count.
        setLayoutTransition(new LayoutTransition());
        contentView = findViewById(R.id.content);
        indicatorView = findViewById(R.id.accordion_indicator);
        indicatorView.setOnClickListener(this::onIndicatorClick);
    }

    public void onIndicatorClick(View view) {
        toggle();
    }

    private void open() {
        // Fixes the height at the laid-out line count of the whole text, which getLineCount
        // reports only after a layout pass.
        contentView.setLines(getContentLineCount());
        expanded = true;
    }

    private void close() {
        setContentLines(MIN_LINES);
        expanded = false;
    }

    private int getContentLineCount() {
        return contentView.getLineCount();
    }

    private void setContentLines(int setLines) {
        // setLines requests a layout even for the count already set; called from onLayout, that
        // would lay the view out again on every frame.
        if (contentView.getMinLines() != setLines || contentView.getMaxLines() != setLines) {
            contentView.setLines(setLines);
        }
    }

    private void updateIndicator(boolean isVisible) {
        indicatorView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // Rotated 180 degrees while open and 0 while closed, so callers update expanded before
        // calling this.
        indicatorView.setRotation(isOpen() ? 180 : 0);
    }

    public TextView getTextView() {
        return contentView;
    }

    public boolean isOpen() {
        return expanded;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Example: 8 lines with alwaysExpanded false gives collapsible true; 3 lines, or any count
        // with alwaysExpanded true, gives false.
        collapsible = !alwaysExpanded && getContentLineCount() > MIN_LINES;
        updateIndicator(collapsible);

        // Collapsed text is clamped to MIN_LINES, open collapsible text keeps the count open()
        // set, and short text shows all its lines.
        if (collapsible && !expanded) {
            setContentLines(MIN_LINES);
        } else {
            if (!collapsible) {
                setContentLines(getContentLineCount());
            }
        }
    }

    public void setAlwaysExpanded(boolean alwaysExpanded) {
        this.alwaysExpanded = alwaysExpanded;
    }

    public void setHtmlText(String html) {
        BindingAdapters.setHtmlTextValue(contentView, html, true);
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        contentView.setMovementMethod(movementMethod);
    }

    public void setText(String text) {
        // A null value leaves the current text; the layout request makes onLayout re-evaluate
        // collapsibility for the new text.
        if (text != null) {
            contentView.setText(text);
            requestLayout();
        }
    }

    /**
     * Ignored until a layout pass has marked the text collapsible; the indicator is refreshed
     * after the state flips.
     */
    public void toggle() {
        if (collapsible) {
            if (isOpen()) {
                close();
            } else {
                open();
            }
            updateIndicator(collapsible);
        }
    }
}
