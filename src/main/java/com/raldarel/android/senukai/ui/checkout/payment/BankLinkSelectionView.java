/*
 * Bank link picker contract. The view lists payment methods with one id marked selected, returns
 * the chosen one as its result, and closes.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;

import java.util.List;

public interface BankLinkSelectionView extends BaseMvpView {

  void close();

  void setBankLinks(List<PaymentMethod> paymentMethods, long selectedId);

  void setResult(PaymentMethod paymentMethod);
}
