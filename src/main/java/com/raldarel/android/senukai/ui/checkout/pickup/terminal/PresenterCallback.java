/*
 * Adapts ParcelTerminalSelectionPresenter methods to an RxJava Action1 and a mapping function,
 * choosing in call which presenter method runs from the type fixed at construction.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import rx.functions.Action1;

public final class PresenterCallback
implements Action1 {
    public final int type;
    public final ParcelTerminalSelectionPresenter presenter;

    public PresenterCallback(ParcelTerminalSelectionPresenter parcelTerminalSelectionPresenter, int type) {
        this.type = type;
        this.presenter = parcelTerminalSelectionPresenter;
    }

    public Object apply(Object object) {
        // Casts the input to PickUpPoint and returns whatever extractContent gives for it.
        return this.presenter.extractContent((PickUpPoint)object);
    }

    @Override
    public void call(Object object) {
        // Type 1 sends the value to onRefreshError as a Throwable; any other type casts it to
        // String for normalize, so a value of the wrong kind throws ClassCastException.
        if (this.type == 1) {
            this.presenter.onRefreshError((Throwable)object);
            return;
        }
        this.presenter.normalize((String)object);
    }
}
