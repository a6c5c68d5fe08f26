/*
 * Sets the gravity of a LinearLayout.LayoutParams passed to call; the type code chooses the
 * alignment pair and the enabled flag chooses within it. Types 0 and 2 give TOP when enabled and
 * CENTER_VERTICAL otherwise. Type 1 and every other value give TOP combined with CENTER_HORIZONTAL
 * when enabled and CENTER otherwise.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.raldarel.android.senukai.utils.TypeUtils;

public final class LayoutParamsCallback implements TypeUtils.Func {

    public final boolean enabled;

    public LayoutParamsCallback(boolean enabled, int type) {
        this.type = type;

        if (type != 1) {
            if (type != 2) {
                this.enabled = enabled;
                return;
            }
            this.enabled = enabled;
            return;
        }
        this.enabled = enabled;
    }

    @Override
    public final void call(Object arg) {
        switch (this.type) {
            case 0:
                ((LinearLayout.LayoutParams) arg).gravity = enabled ? Gravity.TOP : Gravity.CENTER_VERTICAL;
                return;
            case 1:
                ((LinearLayout.LayoutParams) arg).gravity = enabled ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
                return;
            case 2:
                ((LinearLayout.LayoutParams) arg).gravity = enabled ? Gravity.TOP : Gravity.CENTER_VERTICAL;
                return;
            default:
                ((LinearLayout.LayoutParams) arg).gravity = enabled ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
                return;
        }
    }

    public final int type;
}
