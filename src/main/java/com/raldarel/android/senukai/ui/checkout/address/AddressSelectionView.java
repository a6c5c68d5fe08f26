/*
 * Address picker contract. The view returns the chosen Address as the screen result and can open
 * address creation. It marks the selection by list position or by address id, optionally changing
 * the view.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

public interface AddressSelectionView extends BaseMvpLciView<AddressesPresentationModel> {

    void close();

    boolean isSelected();

    void openCreate();

    void scrollToSelected();

    void setResult(Address address);

    void setSelected(int position, boolean changeView);

    void setSelected(long addressId, boolean changeView);
}
