/*
 * Holds the barcode in an ObservableField, so layouts bound to this presenter refresh whenever
 * updateBarcode sets a new value.
 */
package com.raldarel.android.senukai.ui.barcode;

import androidx.databinding.ObservableField;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class BarcodePresenter extends BasePresenter<BarcodeView> {

    public BarcodePresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }

    public ObservableField<String> barcode = new ObservableField<>();

    public void updateBarcode(String barcode) {
        this.barcode.set(barcode);
    }

}
