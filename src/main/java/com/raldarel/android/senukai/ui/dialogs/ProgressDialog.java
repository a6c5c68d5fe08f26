/*
 * Builds a MaterialDialog with a title, message text and an indeterminate progress indicator
 * (progress true, max 0), and stores it in the inherited dialog field. create only builds it,
 * while show builds it, displays it at once and returns the same object cast back to
 * ProgressDialog.
 */
package com.raldarel.android.senukai.ui.dialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class ProgressDialog extends CustomMaterialDialog {
    private ProgressDialog(Context context, String title, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(title);
        builder.content(message);
        builder.progress(true, 0);
        this.dialog = builder.build();
    }

    public static ProgressDialog create(Context context, String title, String message) {
        return new ProgressDialog(context, title, message);
    }

    public static ProgressDialog show(Context context, String title, String message) {
        return (ProgressDialog) create(context, title, message).show();
    }
}
