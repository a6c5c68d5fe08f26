/*
 * Contract shared by the address creation and edit forms. setType and the setType… methods switch
 * the form to one of the AddressUtils codes. Each field has an error setter for validation
 * messages, and setResult hands the saved address back before close.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

/**
 * An address form: which fields show depends on the type, and server errors go to the fields.
 */
public interface AddressInputView extends BaseMvpView {

  void close();

  /**
   * Takes an AddressUtils form code from 1 to 4.
   */
  Address getAddressByType(int type);

  boolean isNameValid();

  void setAddressError(String error);

  void setCityError(String error);

  void setCompanyAddressError(String error);

  void setCompanyCodeError(String error);

  void setCompanyNameError(String error);

  void setCompanyVatCodeError(String error);

  void setInfoError(String error);

  void setNameError(String error);

  void setPhoneError(String error);

  void setPostalCodeError(String error);

  void setResult(Address address);

  void setType(int type);

  void setTypeAddress();

  void setTypeClaimer();

  void setTypePayerCompany(String payerName, String payerPhone);

  void setTypePayerPrivate();

  void showError(String error);
}
