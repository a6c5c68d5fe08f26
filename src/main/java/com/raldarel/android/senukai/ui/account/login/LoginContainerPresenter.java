/*
 * Works from the actions the Dispatcher delivers rather than from direct view calls; the logger
 * and dispatcher go to the base class.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.app.Activity;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Closes the login screen with RESULT_OK once LoginPresenter reports a successful login.
 */
public class LoginContainerPresenter extends BaseDispatchPresenter<LoginContainerView> {

  public LoginContainerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    super(analyticsLogger, dispatcher);
  }

  @Override public void onDispatchAction(Action action) {
    // The base class handles every action first.
    super.onDispatchAction(action);
    // With no view attached the close is skipped, so a success that arrives then is dropped.
    if ("action.notify.success".equals(action.getType()) && isViewAttached()) {
      getView().close(Activity.RESULT_OK);
    }
  }
}
