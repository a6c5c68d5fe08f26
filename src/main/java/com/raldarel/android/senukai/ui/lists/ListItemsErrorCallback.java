/*
 * Routes an RxJava error to the container presenter. Kind 0 passes the Throwable to onUpdateError,
 * and any other kind passes it to onDeleteError. The cast assumes the emitted object is a
 * Throwable.
 */
package com.raldarel.android.senukai.ui.lists;

import rx.functions.Action1;

public final class ListItemsErrorCallback
implements Action1 {
    public final int kind;
    public final ListItemsContainerPresenter target;

    public ListItemsErrorCallback(ListItemsContainerPresenter listItemsContainerPresenter, int kind) {
        this.kind = kind;
        this.target = listItemsContainerPresenter;
    }

    public final void call(Object object) {
        switch (this.kind) {
            case 0: {
                this.target.onUpdateError((Throwable)object);
                return;
            }
        }
        this.target.onDeleteError((Throwable)object);
    }
}
