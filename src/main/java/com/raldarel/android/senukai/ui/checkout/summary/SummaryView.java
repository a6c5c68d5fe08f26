/*
 * Summary page contract with the shared checkout page state: it shows a checkout, reloads it or
 * recomputes submit on request, and opens the item list or rules address.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.ui.checkout.CheckoutFragmentState;

public interface SummaryView extends BaseMvpView, CheckoutFragmentState {

  void openItemList();

  void openRules(String url);

  void refreshCheckout();

  void setCheckout(Checkout checkout);

  void updateSubmit();
}
