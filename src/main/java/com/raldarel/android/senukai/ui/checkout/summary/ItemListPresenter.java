/*
 * Adds no behaviour of its own to BaseDispatchPresenter; the constructor only hands the analytics
 * logger and dispatcher to it.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * The item list gets everything from its arguments, so the presenter only listens.
 */
public class ItemListPresenter extends BaseDispatchPresenter<ItemListView> {

  public ItemListPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    super(analyticsLogger, dispatcher);
  }
}
