/*
 * A compound bar for a product screen. It inflates its own layout and exposes a quantity input, an
 * add-to-cart action, a wish-list heart that swaps with a progress spinner, and an error line.
 * Clicks go to one `OnActionClickListener`, and add-to-cart passes the quantity from
 * `updateAndGetQuantity`. Every constructor calls `inflate`, so the child view fields are filled
 * before any setter runs.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

import java.text.NumberFormat;
import java.text.ParsePosition;

public class ProductBar extends LinearLayout {
    public QuantityInputEditText quantityInput;
    public LinearLayout actionContainer;
    public ImageView actionImage;
    public TextView actionText;
    public ImageView secondaryActionImage;
    public ProgressBar secondaryProgress;
    public TextView errorMessage;
    public OnActionClickListener actionClickListener;

    public interface OnActionClickListener {
        void onAddToCartClick(int quantity);
        void onAddToWishListClick();
    }

    public ProductBar(Context context) {
        super(context);
        inflate();
    }

    public ProductBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public ProductBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public ProductBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate();
    }

    /**
     * Inflating with `attachToRoot` set to true makes the layout's views children of this
     * LinearLayout, so the `findViewById` lookups below can find them.
     */
    private void inflate() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_product_bar, this, true);

        quantityInput = findViewById(R.id.input);
        actionContainer = findViewById(R.id.action);
        actionImage = findViewById(R.id.action_image);
        actionText = findViewById(R.id.action_text);
        secondaryActionImage = findViewById(R.id.action_secondary);
        secondaryProgress = findViewById(R.id.action_secondary_progress);
        errorMessage = findViewById(R.id.error_message);

        // Listeners are set once, here. They forward to whatever `actionClickListener` holds when
        // the click happens.
        actionContainer.setOnClickListener(view -> handleAddToCartClick(view));
        secondaryActionImage.setOnClickListener(view -> handleWishListClick(view));
    }

    /**
     * Without a listener the click is ignored and the quantity is not read.
     */
    public void handleAddToCartClick(View view) {
        if (actionClickListener != null) {
            actionClickListener.onAddToCartClick(quantityInput.updateAndGetQuantity());
        }
    }

    public void handleWishListClick(View view) {
        if (actionClickListener != null) {
            actionClickListener.onAddToWishListClick();
        }
    }

    /**
     * Null checks keep this working when the inflated layout lacks the text or image view.
     */
    public void setActionText(@StringRes int actionStringResId, @DrawableRes int actionImageResId) {
        if (actionText != null) {
            actionText.setText(actionStringResId);
        }

        if (actionImage != null) {
            actionImage.setImageResource(actionImageResId);
        }
    }

    public void setOnActionClickListener(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public void setQuantity(int value, String uom) {
        if (quantityInput != null) {
            quantityInput.setValue(value, uom);
        }
    }

    /**
     * The fraction is truncated toward zero, so 2.9 becomes a quantity of 2.
     */
    public void setQuantity(double value, String uom) {
        if (quantityInput != null) {
            quantityInput.setValue((int) value, uom);
        }
    }

    /**
     * Picks the filled or outline heart and tints it. For example, true gives the active heart in
     * the action color, and false gives the plain heart in dim gray.
     */
    public void setWishListPresent(boolean isPresent) {
        Drawable drawable = ResourceUtils.getTintedDrawable(getContext(),
                isPresent ? R.drawable.ic_heart_active : R.drawable.ic_heart,
                isPresent ? R.color.action : R.color.dim_gray);

        secondaryActionImage.setImageDrawable(drawable);
    }

    /**
     * The heart and the spinner are shown alternately, so only one occupies the slot at a time.
     */
    public void showWishListProgress(boolean show) {
        secondaryActionImage.setVisibility(show ? View.GONE : View.VISIBLE);
        secondaryProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Parses a number from the start of the input with the default-locale format and returns where
     * it ends. For example, "12 pcs" returns 2, and text with no leading number returns 0.
     */
    private int getInputQuantityEnd() {
        NumberFormat quantityFormat = NumberFormat.getInstance();
        ParsePosition inputQuantityParsePosition = new ParsePosition(0);

        quantityFormat.parse(quantityInput.getText().toString(), inputQuantityParsePosition);

        return inputQuantityParsePosition.getIndex();
    }

    /**
     * The message text is set even when hiding, so a later show needs the resource passed again.
     */
    public void toggleErrorMessage(boolean visible, @StringRes int messageResId) {
        if (errorMessage != null) {
            errorMessage.setText(messageResId);
            errorMessage.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
