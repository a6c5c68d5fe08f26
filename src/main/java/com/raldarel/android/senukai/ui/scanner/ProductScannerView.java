/*
 * Contract the scanner screen implements: besides the location calls it inherits, it closes, shows
 * or clears an error, shows a resolved product and toggles the flash.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;

/**
 * The scanner screen: hosts the camera and shows what a scanned code resolved to.
 */
public interface ProductScannerView extends LocationView {

    void close();

    void dismissError();

    void setProduct(ScannerProduct product);

    void showError(String message);

    void toggleFlash();
}
