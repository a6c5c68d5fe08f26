package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.utils.ViewUtils;

/**
 * Sends both address selection and the scroll check to static handlers on the same fragment.
 */
public final class CourierAddressCallback implements AddressSelectionAdapter.OnItemSelectListener, ViewUtils.Func1 {

    public final CourierDeliveryFragment fragment;

    // the int argument is accepted but not used
    public CourierAddressCallback(CourierDeliveryFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Address item) {
        CourierDeliveryFragment.onAddressSelected(fragment, item);
    }

    @Override
    public boolean call() {
        // Returns the fragment's answer unchanged; the caller decides what true means.
        return CourierDeliveryFragment.adjustOnScroll(fragment);
    }
}
