package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.utils.ViewUtils;

/**
 * One object acts as both the layout callback and the address selection listener for the same
 * fragment.
 */
public final class BillPaymentCallbacks implements ViewUtils.Func1, AddressSelectionAdapter.OnItemSelectListener {
    public final BillPaymentFragment fragment;

    /**
     * type is ignored, so every instance behaves the same.
     */
    public BillPaymentCallbacks(BillPaymentFragment billPaymentFragment, int type) {
        this.fragment = billPaymentFragment;
    }

    @Override
    public boolean call() {
        return this.fragment.onLayoutReady();
    }

    @Override
    public void onItemSelected(Address address) {
        this.fragment.onReceiverPicked(address);
    }
}
