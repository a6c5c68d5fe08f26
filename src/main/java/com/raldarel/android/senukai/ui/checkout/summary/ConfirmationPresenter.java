/*
 * Presenter for the confirmation screen that schedules the rating dialog. Attaching a view posts a
 * show after 2000 ms when the rating feature is enabled. Detaching cancels any pending show and
 * asks the view to dismiss an open dialog. The no-argument Handler binds to the looper of the
 * thread that builds the presenter, so the delayed show runs on that thread.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.os.Handler;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class ConfirmationPresenter extends BasePresenter<ConfirmationView> {

    /**
     * A single stored runnable lets removeCallbacks cancel exactly what attachView posted.
     */
    public final Runnable showRatingRunnable = () -> showRatingDialog();
    public final Handler handler;
    public final Features features;

    public ConfirmationPresenter(AnalyticsLogger analyticsLogger, Features features) {
        super(analyticsLogger);
        this.features = features;
        this.handler = new Handler();
    }

    @Override
    public void attachView(ConfirmationView view) {
        super.attachView(view);
        if (handler != null && features.hasFeature("rating")) {
            handler.postDelayed(showRatingRunnable, 2000);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (handler != null) {
            handler.removeCallbacks(showRatingRunnable);
        }
        // Dismissal happens before super.detachView, while the view is still reachable.
        if (isViewAttached()) {
            getView().dismissRatingDialog();
        }
        super.detachView(retainInstance);
    }

    private void showRatingDialog() {
        // Checked again when the delay ends, since the runnable runs on its own later.
        if (isViewAttached()) {
            getView().showRatingDialog();
        }
    }
}
