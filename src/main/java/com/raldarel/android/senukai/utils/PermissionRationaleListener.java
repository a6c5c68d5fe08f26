package com.raldarel.android.senukai.utils;

import d.g_2;

/**
 * One object serves both callbacks of a single-permission rationale. decision selects the retry
 * path taken by a dialog click.
 */
public final class PermissionRationaleListener implements PermissionHelper.RationaleCallbackListener, g_2.f_2 {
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
    public void a(g_2 dialog, d.b_2 which) {
        // A decision of 1 routes to retrySingleRequest. Any other value goes to
        // retrySingleRequestAlt.
        switch (decision) {
            case 1:
                PermissionHelper.retrySingleRequest(helper, permission, listener, dialog, which);
                break;
            default:
                PermissionHelper.retrySingleRequestAlt(helper, permission, listener, dialog, which);
        }
    }

    /**
     * Repeats the system permission request directly, bypassing the dialog.
     */
    @Override
    public void onRequestPermission() {
        PermissionHelper.retrySingleSystemRequest(helper, permission, listener);
    }
}
