package com.raldarel.android.senukai.ui.checkout.pickup;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.utils.ViewUtils;

/**
 * One object serves as both the address-select listener and the layout callback; each callback
 * forwards to a method on the fragment.
 */
public final class PickupDeliveryCallbacks implements AddressSelectionAdapter.OnItemSelectListener, ViewUtils.Func1 {

    public final PickupDeliveryFragment fragment;

    // The second argument is not used; both callbacks forward to the same fragment.
    public PickupDeliveryCallbacks(PickupDeliveryFragment fragment, int variant) {
        this.fragment = fragment;
    }

    @Override
    public boolean call() {
        // The boolean comes from the fragment's handler and is passed back unchanged.
        return this.fragment.onGlobalLayoutAdjust();
    }

    @Override
    public void onItemSelected(Address address) {
        this.fragment.onClaimerSelectedForward(address);
    }

}
