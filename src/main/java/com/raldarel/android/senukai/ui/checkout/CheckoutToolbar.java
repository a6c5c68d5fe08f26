/*
 * A toolbar that inflates its own title text and a StepIndicator into itself. It routes setTitle
 * to that inner title view in place of the Toolbar's built-in one and forwards step numbers to the
 * indicator. Each constructor calls init, so the child views exist before the public setters are
 * used.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import ee.krauta.android.app.R;

public class CheckoutToolbar extends Toolbar {

    public TextView titleView;
    public StepIndicator stepIndicator;

    public CheckoutToolbar(Context context) {
        super(context);
        init();
    }

    public CheckoutToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckoutToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root adds the layout's views as children of the toolbar,
        // which is why findViewById on this can find them.
        ViewGroup.inflate(getContext(), R.layout.layout_checkout_toolbar, this);
        titleView = findViewById(R.id.title);
        stepIndicator = findViewById(R.id.step_indicator);
    }

    public void setStep(int step) {
        stepIndicator.setStep(step);
    }

    /**
     * Text set here goes only to the inflated title view, not to the Toolbar's own title.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void toggleStepIndicator(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden indicator takes up no space in the toolbar.
        stepIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
