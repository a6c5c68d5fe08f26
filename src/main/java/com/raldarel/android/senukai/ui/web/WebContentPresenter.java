/*
 * Forwards each load request to the attached view. When no view is attached, the request is
 * dropped rather than queued, so callers must load after attaching.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Hands a page (URL or HTML text) to the view that shows it.
 */
public class WebContentPresenter extends BasePresenter<WebContentView> {

  public WebContentPresenter(AnalyticsLogger analyticsLogger) {
    super(analyticsLogger);
  }

  public void loadUrl(String url) {
    if (isViewAttached()) {
      getView().loadUrl(url);
    }
  }

  /**
   * The URL goes to the view's external-browser method rather than the in-app one.
   */
  public void loadUrlExternalBrowser(String url) {
    if (isViewAttached()) {
      getView().loadUrlExternalBrowser(url);
    }
  }

  public void loadHtml(String html) {
    if (isViewAttached()) {
      getView().loadHtml(html);
    }
  }
}
