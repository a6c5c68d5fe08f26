/*
 * Sends the user back to the system permission request once a rationale has been shown. This
 * happens whether PermissionHelper fires its rationale callback or a MaterialDialog button is
 * pressed: both call helper.requestSingleSystemPermission with the stored permission and listener.
 */
package com.raldarel.android.senukai.utils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class PermissionRationaleListener implements PermissionHelper.RationaleCallbackListener, MaterialDialog.SingleButtonCallback {
    /**
     * Selects the onClick branch. Only 1 is matched explicitly, and any other value falls through
     * to default, which issues the same request.
     */
    public final int decision;
    public final PermissionHelper helper;

    public final PermissionHelper.SinglePermissionRequestListener listener;

    public final String permission;

    public PermissionRationaleListener(
        PermissionHelper helper,
        String permission,
        PermissionHelper.SinglePermissionRequestListener listener,
        int decision) {
        this.decision = decision;
        this.helper = helper;
        this.permission = permission;
        this.listener = listener;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Both decisions (the camera and the storage dialog button) repeat the system request.
        switch (decision) {
            case 1:
                helper.requestSingleSystemPermission(permission, listener);
                break;
            default:
                helper.requestSingleSystemPermission(permission, listener);
        }
    }

    @Override
    public void onRequestPermission() {
        helper.requestSingleSystemPermission(permission, listener);
    }
}
