/*
 * Adds to the address form a clear call, a notice line and a display of a private or company
 * payer.
 */
package com.raldarel.android.senukai.ui.address;

public interface AddressCreationView extends AddressInputView {

  void clear();

  void showNotice(String notice);

  void showPayerCompany(String payerName, String payerPhone);

  void showPayerPrivate();
}
