/*
 * Hosts implement this so that BaseMvpLinearLayout and BaseMvpViewStateFragment can cast to it and
 * get the permission helper.
 */
package com.raldarel.android.senukai.base.view;

import com.raldarel.android.senukai.utils.PermissionHelper;

/**
 * Hands out the permission helper of the host, so fragments and views can request permissions.
 */
public interface BasePermissionProvider {

    PermissionHelper getPermissionHelper();
}
