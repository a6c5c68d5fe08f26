package com.raldarel.android.senukai.ui.address;

import android.view.View;

/**
 * Kind 0 sends clicks to onEditClick; any other value sends them to onRemoveClick. This lets one
 * class serve both handlers of a holder.
 */
public final class AddressSelectionClickListener implements View.OnClickListener {
    public final AddressesListAdapter.AddressSelectionViewHolder holder;
    // Selects which view holder handler onClick() forwards to.
    public final int kind;

    public AddressSelectionClickListener(AddressesListAdapter.AddressSelectionViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                holder.onEditClick(view);
                return;
            }
            default: {
                holder.onRemoveClick(view);
                return;
            }
        }
    }
}
