package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.utils.ViewUtils;

/**
 * Sends both address selection and the scroll check to the same fragment.
 */
public final class CourierAddressCallback implements AddressSelectionAdapter.OnItemSelectListener, ViewUtils.Func1 {

    public final CourierDeliveryFragment fragment;

    // the int argument is accepted but not used
    public CourierAddressCallback(CourierDeliveryFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Address item) {
        fragment.getPresenter().onAddressSelected(item);
    }

    @Override
    public boolean call() {
        // Returns false, as the fragment's own layout callback does.
        fragment.adjustPosition(fragment.scrollContainer.getScrollY());
        return false;
    }
}
