/*
 * The view contract a restored view state uses to push the barcode back to the screen.
 */
package com.raldarel.android.senukai.ui.barcode;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface BarcodeView extends BaseMvpView {

    void setBarcode(String barcode);

}
