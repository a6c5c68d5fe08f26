/*
 * Presenter base for a selection list. It keeps no selection state of its own: the chosen item
 * stays on the view, and any reaction belongs to subclasses that override select.
 */
package com.raldarel.android.senukai.base.selection;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Presenter of a selection list. The view reports each chosen item; subclasses act on it.
 */
public class BaseSelectionPresenter<V extends BaseSelectionView<T>, T> extends BaseDispatchPresenter<V> {

    public BaseSelectionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    /**
     * Called with the chosen item; userAction is false when the selection is restored rather than
     * made by the user. Does nothing by default.
     */
    public void select(T item, boolean userAction) {
    }
}
