/*
 * Second shared click listener, using the same pattern as ListsClickRouter. The constructor picks
 * a kind from 0 to 3 by target type, and onClick casts back and dispatches. Kind 0 calls
 * onToggleClick, kind 2 dismisses the create dialog, and kind 3 falls through to onRemoveClick on
 * the settings dialog.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.View;

public final class ListsDialogClickRouter
implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ListsDialogClickRouter(ListAddAdapter.ListCreateViewHolder listCreateViewHolder) {
        this.kind = 0;
        this.target = listCreateViewHolder;
    }

    public ListsDialogClickRouter(ListAddDialog listAddDialog) {
        this.kind = 1;
        this.target = listAddDialog;
    }

    public ListsDialogClickRouter(ListCreateDialog listCreateDialog) {
        this.kind = 2;
        this.target = listCreateDialog;
    }

    public ListsDialogClickRouter(ListSettingsDialog listSettingsDialog) {
        this.kind = 3;
        this.target = listSettingsDialog;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((ListAddAdapter.ListCreateViewHolder)this.target).onToggleClick(view);
                return;
            }
            case 1: {
                ListAddDialog dialog = (ListAddDialog)this.target;
                // Hands the adapter's added and removed selections to the listener, if one is set,
                // and then closes the dialog in every case.
                if (dialog.listener != null) dialog.listener.onSubmit(dialog.adapter.getAdded(), dialog.adapter.getRemoved());
                dialog.dismiss();
                return;
            }
            case 2: {
                ((ListCreateDialog)this.target).dismiss();
                return;
            }
        }
        ((ListSettingsDialog)this.target).onRemoveClick(view);
    }
}
