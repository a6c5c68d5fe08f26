/*
 * Callbacks a location-aware screen gives its presenter: set the current location, turn the
 * permission request on or off, and show the rationale before asking.
 */
package com.raldarel.android.senukai.base.location;

import android.location.Location;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.utils.PermissionHelper;

/**
 * A screen that receives location updates and asks for the location permission.
 */
public interface LocationView extends BaseMvpView {

    void setLocation(Location location);

    void setRequestLocationPermission(boolean requestLocationPermission);

    void showLocationPermissionRationale(PermissionHelper.RationaleCallbackListener rationaleCallbackListener);
}
