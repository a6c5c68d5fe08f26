/*
 * Every action does nothing unless a view is attached. update combines the view's operation with
 * the view's current filters and asks the repository for matching filters on the io scheduler. The
 * result is delivered on the main thread and written back into the view's operation.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Edits the filters of one operation: every change asks the server for the filters that apply to
 * the edited selection, and submit hands the operation back.
 */
public class FilterPresenter extends BasePresenter<FilterView> {

  public final Prefs prefs;
  public final ProductRepository repository;

  public FilterPresenter(AnalyticsLogger analyticsLogger, Prefs prefs, ProductRepository repository) {
    super(analyticsLogger);
    this.prefs = prefs;
    this.repository = repository;
  }

  @Override public String getScreenName() {
    return "Filter";
  }

  public void init() {
    if (isViewAttached()) {
      getView().setCartCount(prefs.getCartProductCount());
    }
  }

  public void clear() {
    if (isViewAttached()) {
      getView().clear();
    }
    // After the view's selection is emptied, the filters are fetched again for the cleared
    // selection.
    update();
  }

  public void submit() {
    if (isViewAttached()) {
      getView().submit();
    }
  }

  public void update() {
    if (!isViewAttached()) {
      return;
    }
    // This is the operation with the user's edited filters; its category, query, category query
    // and options become the request arguments.
    Operation operation = getView().getOperation().witFilters(getView().getFilters());
    addSubscription(repository.getFilters(
        operation.getCategoryId(),
        operation.getQuery(),
        operation.getCategoryQuery(),
        operation.getFilters().getOptions(),
        2)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onFiltersLoaded, throwable -> Timber.d(throwable, throwable.getMessage())));
  }

  public void onFiltersLoaded(Filters filters) {
    if (isViewAttached()) {
      // The view's operation is read again when the result arrives, not the one captured when the
      // request was sent.
      getView().setOperation(getView().getOperation().witFilters(filters));
    }
  }

  public void onCartMenuClick() {
    if (isViewAttached()) {
      getView().openCart();
    }
  }
}
