/*
 * Presenter with no behavior beyond BasePresenter; the constructor only hands the AnalyticsLogger
 * up to it.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Presenter of the error banner. The banner is driven by its view calls alone.
 */
public class TopErrorPresenter extends BasePresenter<TopErrorView> {

    public TopErrorPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }
}
