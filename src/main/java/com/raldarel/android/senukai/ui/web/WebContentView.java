/*
 * Contract for the web screen: loading a URL, in place or externally, or HTML.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface WebContentView extends BaseMvpView {

  void loadUrl(String url);

  void loadUrlExternalBrowser(String url);

  void loadHtml(String html);
}
