/*
 * Developer options screen contract: read and set the server address text, and restart.
 */
package com.raldarel.android.senukai.ui.developer;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface DeveloperOptionsView extends BaseMvpView {

  String getServerUrl();

  void setServerUrl(String url);

  void restart();
}
