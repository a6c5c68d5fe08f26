/*
 * Drives the product filter screen by loading the filter set for an Operation from the repository
 * on an IO thread and handing the view an Operation that carries those filters, or Filters.empty()
 * if loading fails. It also keeps the list display type in Prefs, cycles it through three values
 * and sends each change and each filter update as an action on the dispatcher. View calls are
 * guarded by isViewAttached because results can arrive after the view has detached.
 */
package com.raldarel.android.senukai.ui.filter.products;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ee.krauta.android.app.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ProductFilterPresenter extends BaseDispatchPresenter<ProductFilterView> {

    public final Prefs prefs;
    public final ProductRepository repository;

    public ProductFilterPresenter(AnalyticsLogger analyticsLogger,
                                  Dispatcher dispatcher,
                                  ProductRepository repository,
                                  Prefs prefs) {
        super(analyticsLogger, dispatcher);
        this.repository = repository;
        this.prefs = prefs;
    }

    /**
     * Cycles list to staggered grid to large list and back to list; any other value, such as an
     * unrecognised stored one, falls back to list.
     */
    private String getNextDisplayType(String current) {
        switch (current) {
            case "list.display.type.list":
                return "list.display.type.staggered.grid";
            case "list.display.type.staggered.grid":
                return "list.display.type.large.list";
            case "list.display.type.large.list":
                return "list.display.type.list";
        }
        return "list.display.type.list";
    }

    /**
     * On failure the view still receives the operation, with empty filters in place of the loaded
     * ones; the error itself is only logged at debug level.
     */
    private void handleLoadError(Operation operation, Throwable throwable) {
        if (isViewAttached()) {
            getView().setOperation(operation.witFilters(Filters.empty()));
        }
        Timber.d(throwable, throwable.getMessage());
    }

    private void handleFiltersLoaded(Operation operation, Filters filters) {
        if (isViewAttached()) {
            getView().setOperation(operation.witFilters(filters));
        }
    }

    /**
     * Persists the type first so that a later toggleDisplayType reads it back, then updates the
     * icon and sends action.list.change.display.type with the type as payload; the dispatch
     * happens even when no view is attached.
     */
    public void changeDisplayType(String displayType) {
        prefs.setListDisplayType(displayType);
        if (isViewAttached()) {
            getView().setDisplayTypeImage(getDisplayTypeImage(displayType));
        }

        dispatcher.send(Action.create("action.list.change.display.type", displayType));
    }

    /**
     * The icon shows the type the next toggle would switch to, not the current one: for a current
     * staggered grid the next is large list, so the large-list drawable is returned.
     */
    public int getDisplayTypeImage(String displayType) {

        String nextDisplayType = getNextDisplayType(displayType);
        switch (nextDisplayType) {
            case "list.display.type.staggered.grid":
                return R.drawable.ic_view_staggered_grid;
            case "list.display.type.large.list":
                return R.drawable.ic_view_large_list;
            case "list.display.type.list":
            default:
                return R.drawable.ic_view_list;
        }
    }

    /**
     * Re-applies the stored display type first so the icon and listeners match prefs, then
     * requests filters for the operation's category, query, category query and selected options,
     * passing the literal 2 as the last argument. The subscription is registered through
     * addSubscription, and results arrive on the main thread.
     */
    public void load(@NonNull Operation operation) {
        changeDisplayType(prefs.getListDisplayType());
        addSubscription(repository.getFilters(
                operation.getCategoryId(),
                operation.getQuery(),
                operation.getCategoryQuery(),
                operation.getFilters().getOptions(),
                2
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        filters -> handleFiltersLoaded(operation, filters),
                        throwable -> handleLoadError(operation, throwable)
                )
        );
    }

    /**
     * Updates the single filter in the view, then sends action.notify.filters.updated with no
     * payload, whether or not a view is attached.
     */
    public void notifyFilterUpdate(Filter filter) {
        if (isViewAttached()) {
            getView().updateFilter(filter);
        }

        dispatcher.send(Action.create("action.notify.filters.updated"));
    }

    /**
     * Advances from the stored type, not from anything in the view; for example, a stored large
     * list becomes list.
     */
    public void toggleDisplayType() {
        changeDisplayType(getNextDisplayType(prefs.getListDisplayType()));
    }
}
