package com.raldarel.android.senukai.ui.lists;

import de.Action1;
import retrofit2.Response;

/**
 * The id given at construction is passed to each handler with the response. kind 0 moves one item
 * to the cart, 1 removes, and any other value moves all to the cart.
 */
public final class ListItemsPageResponseCallback
implements Action1 {
    public final int kind;
    public final ListItemsPresenter target;
    public final long id;

    public ListItemsPageResponseCallback(ListItemsPresenter listItemsPresenter, long l, int n) {
        this.kind = n;
        this.target = listItemsPresenter;
        this.id = l;
    }

    public final void call(Object object) {
        switch (this.kind) {
            case 0: {
                ListItemsPresenter.onMoveItemToCartSuccess(this.target, this.id, (Response)object);
                return;
            }
            case 1: {
                ListItemsPresenter.onRemoveSuccess(this.target, this.id, (Response)object);
                return;
            }
        }
        ListItemsPresenter.onMoveAllToCartSuccess(this.target, this.id, (Response)object);
    }
}
