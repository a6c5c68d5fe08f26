/*
 * Pickup delivery checkout page contract, which also answers canContinue. The presenter reads the
 * chosen shipping method and sets the pickup point, method and claimer. It lists claimers, opens
 * claimer creation or terminal or point selection, and enables advancing.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethodIdentifier;
import com.raldarel.android.senukai.ui.checkout.CheckoutFragmentState;

import java.util.List;

public interface PickupDeliveryView extends BaseMvpView, CheckoutFragmentState {

  ShippingMethodIdentifier getShipmentMethod();

  void openNewClaimerCreation();

  void openParcelTerminalSelection();

  void openPickupPointSelection();

  void setAdvanceEnabled(boolean enabled);

  void setClaimer(Address claimer, boolean animate);

  void setClaimers(List<Address> claimers);

  void setPickUpPoint(PickUpPoint pickUpPoint);

  void setShippingMethod(ShippingMethodIdentifier shippingMethod);
}
