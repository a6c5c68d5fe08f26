/*
 * Text field that shows a quantity followed by its unit and keeps editing confined to the number.
 * The number's extent is found by parsing the text with the default-locale NumberFormat. Gaining
 * focus selects only the number, and selections are not allowed to end past it. Losing focus, or
 * reading through updateAndGetQuantity, restores the last setValue text whenever the text no
 * longer starts with a number.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.raldarel.android.senukai.utils.Utils;

import java.text.NumberFormat;
import java.text.ParsePosition;

public class QuantityInputEditText extends AppCompatEditText {

    /**
     * Last values given to setValue, used to rewrite the text when the input becomes invalid.
     */
    public int quantity;
    public String unit;

    public QuantityInputEditText(Context context) {
        super(context);
    }

    public QuantityInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuantityInputEditText(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
    }

    /**
     * Returns the index where number parsing stopped; for example, "12 kg" gives 2 and "kg" gives
     * 0.
     */
    private int getInputQuantityEnd() {
        NumberFormat format = NumberFormat.getInstance();
        ParsePosition position = new ParsePosition(0);
        format.parse(getStringText(), position);
        return position.getIndex();
    }

    private void updateIfInvalid() {
        if (getInputQuantityEnd() == 0) {
            updateText(quantity, unit);
        }
    }

    /**
     * Formats the quantity with Utils.toHumanReadable and joins it to the unit with a single
     * space.
     */
    private void updateText(int quantity, String unit) {
        setText(String.format("%s %s", Utils.toHumanReadable(quantity), unit));
    }

    /**
     * Parses the leading number and truncates it to an int; for example, "2.5 m" gives 2 in a
     * locale that uses a dot as the decimal separator.
     */
    public int getQuantity() {
        NumberFormat format = NumberFormat.getInstance();
        ParsePosition position = new ParsePosition(0);
        return format.parse(getStringText(), position).intValue();
    }

    public String getStringText() {
        return getText().toString();
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            // Clearing focus on Done runs onFocusChanged with false, which repairs invalid text.
            clearFocus();
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            setSelectAllOnFocus(true);
            setSelection(0, getInputQuantityEnd());
        } else {
            setSelectAllOnFocus(false);
            updateIfInvalid();
        }
    }

    @Override
    public void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        int quantityEnd = getInputQuantityEnd();
        // Pulls a selection end or cursor past the number back to the number's end, so the unit
        // can't be selected or edited; for example, in "12 kg" a tap at index 4 moves the cursor
        // to 2.
        if (end > quantityEnd) {
            setSelection(quantityEnd);
        }
    }

    public void setValue(int quantity, String unit) {
        this.quantity = quantity;
        this.unit = unit;
        updateText(quantity, unit);
    }

    /**
     * Repairs the text first so the value returned is parsed from a string that starts with a
     * number.
     */
    public int updateAndGetQuantity() {
        updateIfInvalid();
        return getQuantity();
    }
}
