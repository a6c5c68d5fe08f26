/*
 * Binds the dispatch-based presenter base to form views, passing the logger and dispatcher
 * straight through without adding behaviour.
 */
package com.raldarel.android.senukai.base.form;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Presenter of a form screen; subclasses send the form's changes through the dispatcher.
 */
public class BaseFormPresenter extends BaseDispatchPresenter<BaseFormView> {

    public BaseFormPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }
}
