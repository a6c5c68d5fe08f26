/*
 * Forwards clicks inside ListSettingsDialog. Kind 0 goes to onSubmitClick, and every other kind
 * goes through the default branch to onEditClick. ListsDialogClickRouter kind 3 covers
 * onRemoveClick for the same dialog.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.View;

public final class ListSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final ListSettingsDialog target;

    public ListSettingsClickListener(ListSettingsDialog dialog, int kind) {
        this.kind = kind;
        this.target = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.target.onSubmitClick(view);
                return;
            default:
                this.target.onEditClick(view);
                return;
        }
    }
}
