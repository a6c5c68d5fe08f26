/*
 * Adds only a FirebaseTracker to BaseDispatchPresenter. Logger and dispatcher handling stay in the
 * base class, and no calls to the strip's view are defined here.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Presenter of the AR promo strip.
 */
public class ARPromoPresenter extends BaseDispatchPresenter<ARPromoView> {

    public final FirebaseTracker firebaseTracker;

    public ARPromoPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, FirebaseTracker firebaseTracker) {
        super(analyticsLogger, dispatcher);
        this.firebaseTracker = firebaseTracker;
    }
}
