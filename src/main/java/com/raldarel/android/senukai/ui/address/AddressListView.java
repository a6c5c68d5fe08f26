/*
 * Contract of the address list: it returns the loaded model and its type code, and opens the
 * creation form for a code or the edit form for an address.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

public interface AddressListView extends BaseMvpLciView<AddressesPresentationModel> {

  AddressesPresentationModel getData();

  int getType();

  void openCreate(int type);

  void openEdit(Address address);
}
