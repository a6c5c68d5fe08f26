/*
 * Single-step presenter whose only work is select. It holds no state.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Hands the chosen bank link back as the screen's result and closes it.
 */
public class BankLinkSelectionPresenter extends BasePresenter<BankLinkSelectionView> {

  public BankLinkSelectionPresenter(AnalyticsLogger analyticsLogger) {
    super(analyticsLogger);
  }

  public void select(PaymentMethod paymentMethod) {
    if (isViewAttached()) {
      // The result is set before close so the caller receives the chosen method. A call made while
      // no view is attached drops the choice.
      getView().setResult(paymentMethod);
      getView().close();
    }
  }
}
