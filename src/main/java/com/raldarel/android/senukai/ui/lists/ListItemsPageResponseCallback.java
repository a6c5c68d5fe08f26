/*
 * Passes a Retrofit Response to ListItemsPresenter together with the id captured at construction.
 * Kind 0 reports a single item moved to the cart, kind 1 reports a removal, and any other kind
 * reports a move-all-to-cart success.
 */
package com.raldarel.android.senukai.ui.lists;

import rx.functions.Action1;
import retrofit2.Response;

public final class ListItemsPageResponseCallback
implements Action1 {
    public final int kind;
    public final ListItemsPresenter target;
    /**
     * Stored when the callback is built and handed back unchanged with the response, so the
     * presenter can match the response to its id.
     */
    public final long id;

    public ListItemsPageResponseCallback(ListItemsPresenter listItemsPresenter, long id, int kind) {
        this.kind = kind;
        this.target = listItemsPresenter;
        this.id = id;
    }

    public final void call(Object object) {
        switch (this.kind) {
            case 0: {
                this.target.onMoveItemToCartSuccess(this.id, (Response)object);
                return;
            }
            case 1: {
                this.target.onRemoveSuccess(this.id, (Response)object);
                return;
            }
        }
        this.target.onMoveAllToCartSuccess(this.id, (Response)object);
    }
}
