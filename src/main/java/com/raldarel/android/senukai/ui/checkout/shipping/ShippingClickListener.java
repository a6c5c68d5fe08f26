/*
 * One click listener class serves three targets, picked by the stored type. Type 0 is the
 * fragment's add-address action, type 1 its advance action, and the default branch is a
 * delivery-time view holder's selection toggle.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.view.View;

public final class ShippingClickListener implements View.OnClickListener {

    public final int type;
    public final Object instance;

    public ShippingClickListener(CourierDeliveryFragment fragment, int type) {
        this.type = type;
        this.instance = fragment;
    }

    /**
     * This constructor sets type 2, which reaches the default branch. The fragment branches are 0
     * and 1; any other type casts instance to the view holder.
     */
    public ShippingClickListener(DeliveryTimeSelectionAdapter.SingleSelectViewHolder viewHolder) {
        this.type = 2;
        this.instance = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((CourierDeliveryFragment) instance).getPresenter().onSelectAddAddress();
                break;
            case 1:
                ((CourierDeliveryFragment) instance).getPresenter().advance();
                break;
            default:
                ((DeliveryTimeSelectionAdapter.SingleSelectViewHolder) instance).toggleSelection();
                break;
        }
    }
}
