/*
 * Callbacks from form rows back to their owner: toggle rows report their new checked state, and
 * choose rows report only the tap.
 */
package com.raldarel.android.senukai.base.form;

/**
 * Receives taps on form rows, with the row position and its item.
 */
public interface FormItemListener {

    void onToggleItemSelected(int position, FormItem item, boolean checked);

    void onChooseItemSelected(int position, FormItem item);
}
