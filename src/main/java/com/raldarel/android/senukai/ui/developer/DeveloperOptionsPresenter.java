/*
 * Fills the view with the stored server address when loaded and, on update, stores the view's
 * edited address before restarting.
 */
package com.raldarel.android.senukai.ui.developer;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Shows the API server address in use and stores a new one, after which the app restarts so the
 * network clients are built with it.
 */
public class DeveloperOptionsPresenter extends BasePresenter<DeveloperOptionsView> {

  public final Prefs prefs;

  public DeveloperOptionsPresenter(AnalyticsLogger analyticsLogger, Prefs prefs) {
    super(analyticsLogger);
    this.prefs = prefs;
  }

  /**
   * Runs once the screen shows; attachView comes before the activity has its content view.
   */
  @Override public void onViewLoaded() {
    if (isViewAttached()) {
      getView().setServerUrl(prefs.getServerUrl());
    }
  }

  public void update() {
    if (isViewAttached()) {
      // Spaces typed around the address are trimmed before storing; storing comes first so the
      // value is in place when the app restarts.
      prefs.setServerUrl(getView().getServerUrl().trim());
      getView().restart();
    }
  }
}
