/*
 * Contract the presenter drives: the view holds the current presentation model and performs
 * barcode and browser navigation.
 */
package com.raldarel.android.senukai.ui.smartcard;

import com.raldarel.android.senukai.base.view.BaseMvpView;

interface SmartCardView extends BaseMvpView {

    void setSmartCardModel(SmartCardPresentationModel presentationModel);

    SmartCardPresentationModel getSmartCardModel();

    void openUrlInBrowser(String url);

    void openBarcodeScreen(String barcode);

}
