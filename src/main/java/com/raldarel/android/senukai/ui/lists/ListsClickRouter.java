/*
 * One click listener shared by several list screens. Each constructor fixes a kind from 0 to 5 by
 * the target's type, and onClick casts target back to that type and calls its handler. Kinds 0, 1
 * and 5 delegate to view holders, kinds 2 and 3 act on dialogs, and kind 4 calls moveToCart with
 * the fragment's list id.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.View;

public final class ListsClickRouter
implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because it holds one of six unrelated types, and kind is the only record of
     * which cast is valid.
     */
    public final Object target;

    public ListsClickRouter(ListAddAdapter.ListAddViewHolder listAddViewHolder) {
        this.kind = 0;
        this.target = listAddViewHolder;
    }

    public ListsClickRouter(ListAddAdapter.ListCreateViewHolder listCreateViewHolder) {
        this.kind = 1;
        this.target = listCreateViewHolder;
    }

    public ListsClickRouter(ListAddDialog listAddDialog) {
        this.kind = 2;
        this.target = listAddDialog;
    }

    public ListsClickRouter(ListCreateDialog listCreateDialog) {
        this.kind = 3;
        this.target = listCreateDialog;
    }

    public ListsClickRouter(ListItemsFragment listItemsFragment) {
        this.kind = 4;
        this.target = listItemsFragment;
    }

    public ListsClickRouter(ListsListAdapter.OrderViewHolder orderViewHolder) {
        this.kind = 5;
        this.target = orderViewHolder;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((ListAddAdapter.ListAddViewHolder)this.target).onItemClick(view);
                return;
            }
            case 1: {
                ((ListAddAdapter.ListCreateViewHolder)this.target).onSubmitClick(view);
                return;
            }
            case 2: {
                ((ListAddDialog)this.target).dismiss();
                return;
            }
            case 3: {
                ListCreateDialog dialog = (ListCreateDialog)this.target;
                // The typed name is read from the input and passed on only when a listener is set.
                // The dialog is dismissed either way.
                if (dialog.listener != null) dialog.listener.onCreate(dialog.input.getText().toString());
                dialog.dismiss();
                return;
            }
            case 4: {
                ListItemsFragment fragment = (ListItemsFragment)this.target;
                fragment.getPresenter().moveToCart(fragment.listId);
                return;
            }
        }
        // Kind 5, and any kind not matched above, ends here through the static bridge on the view
        // holder.
        ListsListAdapter.OrderViewHolder.onItemClick((ListsListAdapter.OrderViewHolder)this.target, view);
    }
}
