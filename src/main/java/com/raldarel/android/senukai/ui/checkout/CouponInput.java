/*
 * A coupon widget that switches between two inflated rows: an input row for typing a code, and a
 * coupon row showing an applied code and its discount. Submitting, by button or the keyboard's
 * Done action, only tells the registered listeners the typed code. The row shown changes only
 * through setCoupon, except that removeCode switches back to the input row at once. The caller
 * must therefore call setCoupon once the coupon is applied or rejected.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class CouponInput extends FrameLayout {

    /**
     * Listeners receive the code as plain text; onAdd gets whatever is in the field, which may be
     * empty.
     */
    public interface OnCouponActionListener {
        void onAdd(String couponCode);

        void onRemove(String couponCode);
    }

    public EditText codeInput;
    public View inputLayout;
    public View couponLayout;
    public TextView couponNameView;
    public TextView couponDiscountView;
    /**
     * Listeners run in the order they were added; nulls are refused when added and skipped again
     * when notifying.
     */
    public final List<OnCouponActionListener> listeners = new ArrayList<>();

    public CouponInput(Context context) {
        super(context);
        init();
    }

    public CouponInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CouponInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CouponInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private String getFormattedDiscount(@NonNull Coupon coupon) {
        // The amount is negated so that a discount shows as a negative sum to two decimal places;
        // a discount of 5 is passed as -5.
        return CurrencyUtils.formatCurrency(-coupon.getDiscountAmount(), 2, true);
    }

    private void init() {
        inflate(getContext(), R.layout.layout_coupon_input, this);

        codeInput = findViewById(R.id.code_input);
        inputLayout = findViewById(R.id.input_layout);
        couponLayout = findViewById(R.id.coupon_layout);
        couponNameView = findViewById(R.id.coupon_name);
        couponDiscountView = findViewById(R.id.coupon_discount);

        findViewById(R.id.code_submit).setOnClickListener(v -> submitCode());
        // Returning true for Done consumes the action so the keyboard's default Done handling does
        // not run; any other action returns false and is left to the default.
        codeInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitCode();
                return true;
            }

            return false;
        });
        findViewById(R.id.coupon_remove).setOnClickListener(v -> removeCode());
    }

    private void notifyAdd(String couponCode) {
        for (OnCouponActionListener listener : listeners) {
            if (listener != null) {
                listener.onAdd(couponCode);
            }
        }
    }

    private void notifyRemove(String couponCode) {
        for (OnCouponActionListener listener : listeners) {
            if (listener != null) {
                listener.onRemove(couponCode);
            }
        }
    }

    void removeCode() {
        // The view switches to the input row first, then listeners get the code read back from
        // couponNameView, which showCoupon filled from coupon.getCode().
        showInput();
        notifyRemove(couponNameView.getText().toString());
    }

    private void showCoupon(@NonNull Coupon coupon) {
        Utils.hideSoftKeyboard(getContext(), codeInput);
        // Clearing the text and focus means a later showInput shows an empty field with the
        // keyboard hidden.
        codeInput.setText("");
        codeInput.clearFocus();

        couponLayout.setVisibility(View.VISIBLE);
        inputLayout.setVisibility(View.GONE);

        couponNameView.setText(coupon.getCode());
        couponDiscountView.setText(getFormattedDiscount(coupon));
    }

    private void showInput() {
        couponLayout.setVisibility(View.GONE);
        inputLayout.setVisibility(View.VISIBLE);
    }

    void submitCode() {
        notifyAdd(codeInput.getText().toString());
    }

    public void addOnCouponActionListener(OnCouponActionListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void setCoupon(@Nullable Coupon coupon) {
        // A null coupon or one that reports isEmpty shows the input row.
        if (coupon != null && !coupon.isEmpty()) {
            showCoupon(coupon);
        } else {
            showInput();
        }
    }
}
