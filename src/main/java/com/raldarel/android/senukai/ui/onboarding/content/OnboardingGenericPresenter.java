/*
 * Presenter for an onboarding content page. It adds nothing to BaseDispatchPresenter and only
 * passes the logger and dispatcher through, so the page takes part in dispatching the way the base
 * presenter does.
 */
package com.raldarel.android.senukai.ui.onboarding.content;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Presenter of one onboarding page; the page only shows its animation and texts.
 */
public class OnboardingGenericPresenter extends BaseDispatchPresenter<OnboardingGenericView> {

  public OnboardingGenericPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    super(analyticsLogger, dispatcher);
  }
}
