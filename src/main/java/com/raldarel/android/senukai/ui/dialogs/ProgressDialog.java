package com.raldarel.android.senukai.ui.dialogs;

import android.content.Context;

import d.g_2;

public class ProgressDialog extends CustomMaterialDialog {
    private ProgressDialog(Context context, String title, String message) {
        g_2.b_2 builder = new g_2.b_2(context);
        builder.b = title;
        builder.b(message);
        builder.j(true, 0);
        this.dialog = new g_2(builder);
    }

    /**
     * Builds the dialog without showing it. Use show() below to build and display it in one call.
     */
    public static ProgressDialog create(Context context, String title, String message) {
        return new ProgressDialog(context, title, message);
    }

    /**
     * The cast holds because CustomMaterialDialog.show() always returns this.
     */
    public static ProgressDialog show(Context context, String title, String message) {
        return (ProgressDialog) create(context, title, message).show();
    }
}
