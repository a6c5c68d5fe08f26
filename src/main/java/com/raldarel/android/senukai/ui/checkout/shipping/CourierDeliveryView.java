/*
 * Courier delivery checkout page contract, also carrying the shared checkout page state: it takes
 * addresses, delivery times and optional services to show, hands back the typed comment and
 * whether it is scrolled to the bottom, and can be told to enable moving on or to open address
 * creation.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.ui.checkout.CheckoutFragmentState;

import java.util.List;

public interface CourierDeliveryView extends BaseMvpView, CheckoutFragmentState {

    String getComment();

    boolean isAtBottom();

    void openNewAddressCreation();

    void scrollToBottom();

    void setAddress(Address address, boolean animate);

    void setAddresses(List<Address> addresses);

    void setAdvanceEnabled(boolean enabled);

    void setComment(String comment);

    void setDeliveryTime(DeliveryTime deliveryTime);

    void setDeliveryTimes(List<DeliveryTime> deliveryTimes);

    void setServices(List<OptionalService> services);

    void updateDeliveryTimes();

    void updateService(OptionalService service);
}
