/*
 * Holds no reference to the list presenter; the query reaches the list only through the
 * Dispatcher.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Hands the typed city query to the list on the same screen.
 */
public class CityQueryPresenter extends BaseDispatchPresenter<CityQueryView> {

  public CityQueryPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    super(analyticsLogger, dispatcher);
  }

  public void queryChange(CharSequence query) {
    // Each change goes out as its own action, and the receiving side must listen for this exact
    // type string.
    dispatcher.send(Action.create("action.search.input", query));
  }
}
