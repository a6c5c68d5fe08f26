/*
 * Bottom bar view that shows a total line and a single action button. Every constructor inflates
 * its layout into the bar and keeps the value text and the button. setValue writes the total label
 * either with a formatted amount and currency symbol or with a ready-made string, and
 * setActionText sets the button's label and click listener.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.raldarel.android.senukai.utils.CurrencyUtils;

import ee.krauta.android.app.R;

public class CheckoutBar extends LinearLayout {

    public TextView valueView;
    public Button actionButton;

    public CheckoutBar(final Context context) {
        super(context);
        inflate();
    }

    public CheckoutBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public CheckoutBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public CheckoutBar(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate();
    }

    private void inflate() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_checkout_bar, this, true);
        valueView = findViewById(R.id.value);
        actionButton = findViewById(R.id.action);
    }

    public void setActionText(@StringRes final int stringRes, final View.OnClickListener listener) {
        // Skipped when the inflated layout has no action view.
        if (actionButton != null) {
            actionButton.setText(stringRes);
            actionButton.setOnClickListener(listener);
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Only the button changes; the bar's own enabled state is left as it was because super is
        // not called.
        actionButton.setEnabled(enabled);
    }

    public void setValue(final double value, final int currency) {
        if (valueView != null) {
            Resources resources = getResources();
            // format_amount_total gets three arguments in order: the localised word total, the raw
            // double amount, and the symbol that CurrencyUtils returns for the currency int.
            valueView.setText(
                    resources.getString(
                            R.string.format_amount_total,
                            resources.getString(R.string.total),
                            value,
                            CurrencyUtils.getCurrencySymbol(currency)));
        }
    }

    public void setValue(final String value) {
        if (valueView != null) {
            Resources resources = getResources();
            // For a preformatted value, the total label and the text are joined by
            // format_text_colon_text.
            valueView.setText(
                    resources.getString(R.string.format_text_colon_text,
                            resources.getString(R.string.total), value));
        }
    }
}
