/*
 * Payment page contract: load URLs, pass links to another app, set result, close.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface WebPayView extends BaseMvpView {

    void close();

    void loadUrl(String url);

    void openMOQ(String deepLinkUrl);

    void setResult(int resultCode);
}
