/*
 * Loads the city list from the address repository on an IO thread and delivers it to the attached
 * view on the Android main thread, logging any failure through onLoadError. A selected city is
 * passed to the view as its result, and then the view is closed. A dispatched
 * "action.search.input" action forwards its object to the view as the search query. Every view
 * call is guarded by isViewAttached, so results that arrive after the view detaches are dropped.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class CityListSelectionPresenter
    extends BaseDispatchPresenter<CityListSelectionView> {

  public final AddressRepository repository;

  public CityListSelectionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      AddressRepository repository) {
    super(analyticsLogger, dispatcher);
    this.repository = repository;
  }

  /* Actions */
  public void load() {
    // The subscription is registered with addSubscription; the fetch runs on Schedulers.io and the
    // callback on the main thread, where the view may be touched.
    addSubscription(
        repository.getCities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                cities -> {
                  // The view may detach while the request runs; in that case the list is
                  // discarded.
                  if (isViewAttached()) {
                    getView().setCities(cities);
                  }
                }, this::onLoadError
            )
    );
  }

  public void select(City city) {
    if (isViewAttached()) {
      // The result is set before close so it is already in place when the screen finishes.
      getView().setResult(city);
      getView().close();
    }
  }

  /* Events */
  void onLoadError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
  }

  /* Dispatcher */
  @Override
  public void onDispatchAction(Action action) {
    // Base handling runs first, then this presenter's own action types.
    super.onDispatchAction(action);

    switch (action.getType()) {
      case "action.search.input":
        if (isViewAttached()) {
          // The payload is cast without a check, so a non-CharSequence object throws
          // ClassCastException.
          getView().setQuery((CharSequence) action.getObject());
        }
        break;
      default:
        // Nothing to do
        break;
    }
  }
}
