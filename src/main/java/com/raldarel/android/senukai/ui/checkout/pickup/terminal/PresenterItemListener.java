/*
 * Connects an adapter, RxJava and a per-item mapping to one ParcelTerminalSelectionPresenter.
 * apply tests a pickup point with matchesRestrictions, call hands a list to onRefresh, and
 * onItemSelected passes the chosen point to select.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import rx.functions.Action1;

import java.util.List;

public final class PresenterItemListener
implements ParcelTerminalSelectionAdapter.ItemSelectionListener,
Action1 {
    public final ParcelTerminalSelectionPresenter presenter;

    public PresenterItemListener(ParcelTerminalSelectionPresenter parcelTerminalSelectionPresenter, int type) {
        this.presenter = parcelTerminalSelectionPresenter;
    }

    public Object apply(Object object) {
        return this.presenter.matchesRestrictions((PickUpPoint)object);
    }

    @Override
    public void call(Object object) {
        // The value is cast to List without checking its element type before reaching onRefresh.
        this.presenter.onRefresh((List)object);
    }

    @Override
    public void onItemSelected(PickUpPoint pickUpPoint) {
        this.presenter.select(pickUpPoint);
    }
}
