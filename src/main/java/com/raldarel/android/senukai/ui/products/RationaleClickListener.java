/*
 * Handles a click on a permission rationale by type. Type 0 asks the stored callback to request
 * the permission directly, 1 hands the callback and view to ProductScannerActivity, and any other
 * value hands them to StoreActivity. The callback is captured once, and the same instance reaches
 * every path.
 */
package com.raldarel.android.senukai.ui.products;

import android.view.View;

import com.raldarel.android.senukai.ui.scanner.ProductScannerActivity;
import com.raldarel.android.senukai.ui.stores.StoreActivity;
import com.raldarel.android.senukai.utils.PermissionHelper;

public final class RationaleClickListener implements View.OnClickListener {
    public final int type;
    public final PermissionHelper.RationaleCallbackListener listener;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.listener.onRequestPermission();
                return;
            case 1:
                ProductScannerActivity.onRationaleClicked(this.listener, view);
                return;
            default:
                StoreActivity.handleRationaleClick(this.listener, view);
                return;
        }
    }

    public RationaleClickListener(PermissionHelper.RationaleCallbackListener rationaleCallbackListener, int type) {
        this.type = type;
        // Both branches store the same callback, so the field is set whatever type is given.
        if (type != 1) {
            this.listener = rationaleCallbackListener;
            return;
        }
        this.listener = rationaleCallbackListener;
    }
}
