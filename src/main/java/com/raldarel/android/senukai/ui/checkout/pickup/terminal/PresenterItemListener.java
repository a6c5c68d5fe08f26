package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import de.b_2;
import de.g_2;

import java.util.List;

public final class PresenterItemListener
implements ParcelTerminalSelectionAdapter.ItemSelectionListener,
b_2,
g_2 {
    public final ParcelTerminalSelectionPresenter presenter;

    /**
     * The type argument is not stored.
     */
    public PresenterItemListener(ParcelTerminalSelectionPresenter parcelTerminalSelectionPresenter, int type) {
        this.presenter = parcelTerminalSelectionPresenter;
    }

    @Override
    public Object call_2(Object object) {
        // Casts to PickUpPoint, so any other argument throws ClassCastException.
        return ParcelTerminalSelectionPresenter.passesRestrictions(this.presenter, (PickUpPoint)object);
    }

    @Override
    public void call(Object object) {
        // The argument must be a List; it is passed unchecked to handleRefresh.
        ParcelTerminalSelectionPresenter.handleRefresh(this.presenter, (List)object);
    }

    @Override
    public void onItemSelected(PickUpPoint pickUpPoint) {
        this.presenter.select(pickUpPoint);
    }
}
