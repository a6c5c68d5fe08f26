/*
 * Links the activity's search field to the dispatcher. Debounced text changes go out as
 * search-input actions. Search-progress actions coming back show or hide the activity's progress
 * bar, but only while a view is attached.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import rx.Observable;

public class ParcelTerminalSelectionActivityPresenter extends BaseDispatchPresenter<ParcelTerminalContainerView> {

    public ParcelTerminalSelectionActivityPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void observeSearchInput(Observable<CharSequence> input) {
        // Only the text that stays unchanged for 300 ms is passed on, so typing "vil" quickly
        // sends one action with "vil" instead of three.
        addSubscription(input
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe(this::onInput, this::onInputError)
        );
    }

    public void onInputError(Throwable throwable) {
        Timber.e(throwable);
    }

    private void onInput(CharSequence charSequence) {
        // The list presenter handles this action type and stores the text as the fragment's query.
        dispatcher.send(Action.create("action.search.input", charSequence.toString()));
    }

    @Override public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.search.progress":
                if (isViewAttached()) {
                    // The payload is the Boolean that the list presenter sends: true when a
                    // refresh starts, false when it ends or fails.
                    getView().showProgress((Boolean) action.getObject());
                }
                break;
        }
    }
}
