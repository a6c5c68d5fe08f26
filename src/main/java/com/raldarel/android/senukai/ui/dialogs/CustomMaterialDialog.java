package com.raldarel.android.senukai.ui.dialogs;

import android.view.View;

import d.g_2;

public class CustomMaterialDialog {
    public g_2 dialog;
    public View view;

    public void destroy() {
        this.view = null;
    }

    /**
     * Dismisses only when a dialog exists and is showing. Otherwise this does nothing.
     */
    public void dismiss() {
        g_2 current = this.dialog;
        if (current != null && current.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public CustomMaterialDialog show() {
        g_2 current = this.dialog;
        if (current != null) {
            current.show();
        }
        return this;
    }
}
