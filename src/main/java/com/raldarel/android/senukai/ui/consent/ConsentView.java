/*
 * Consent screen contract: it can finish or show an error message.
 */
package com.raldarel.android.senukai.ui.consent;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface ConsentView extends BaseMvpView {

  void finish();

  void showConsentError(String message);
}
