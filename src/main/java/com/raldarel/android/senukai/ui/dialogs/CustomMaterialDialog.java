/*
 * Holds a MaterialDialog and its view for subclasses to fill in. show and dismiss do nothing while
 * dialog is null, dismiss acts only while the dialog is showing, and destroy clears only the view
 * reference.
 */
package com.raldarel.android.senukai.ui.dialogs;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public class CustomMaterialDialog {
    public MaterialDialog dialog;
    public View view;

    public void destroy() {
        this.view = null;
    }

    public void dismiss() {
        MaterialDialog current = this.dialog;
        if (current != null && current.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public CustomMaterialDialog show() {
        MaterialDialog current = this.dialog;
        if (current != null) {
            current.show();
        }
        return this;
    }
}
