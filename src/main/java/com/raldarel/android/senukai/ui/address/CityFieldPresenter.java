/*
 * Presenter for the city form field, injected into CityFieldLayout through AddressInjection.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * A tap on the city field opens the city list.
 */
public class CityFieldPresenter extends BaseDispatchPresenter<CityFieldView> {

  public CityFieldPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    super(analyticsLogger, dispatcher);
  }

  public void onClick() {
    // Does nothing when no view is attached, for example on a click after the layout has detached.
    if (isViewAttached()) {
      getView().openCitySelection();
    }
  }
}
