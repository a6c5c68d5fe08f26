/*
 * Host contract that LoginContainerPresenter calls with RESULT_OK after a successful login.
 */
package com.raldarel.android.senukai.ui.account.login;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * The login screen's host: closes with a result code once the user has logged in.
 */
public interface LoginContainerView extends BaseMvpView {

  void close(int resultCode);
}
