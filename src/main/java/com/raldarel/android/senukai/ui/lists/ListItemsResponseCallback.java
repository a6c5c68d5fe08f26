/*
 * Success counterpart of ListItemsErrorCallback. Kind 0 casts the emitted value to a WishList and
 * reports an update. Any other kind casts it to a Retrofit Response and reports a delete. A kind
 * paired with the wrong payload type fails with a ClassCastException.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import rx.functions.Action1;
import retrofit2.Response;

public final class ListItemsResponseCallback
implements Action1 {
    public final int kind;
    public final ListItemsContainerPresenter target;

    public ListItemsResponseCallback(ListItemsContainerPresenter listItemsContainerPresenter, int kind) {
        this.kind = kind;
        this.target = listItemsContainerPresenter;
    }

    public final void call(Object object) {
        switch (this.kind) {
            case 0: {
                this.target.onUpdateSuccess((WishList)object);
                return;
            }
        }
        this.target.onDeleteSuccess((Response)object);
    }
}
