/*
 * Connects a toolbar view-state activity to LocationUpdateService. On each resume it asks for fine
 * location permission. Once that is granted, it registers a local broadcast receiver and binds the
 * service with BIND_AUTO_CREATE, which creates the service. Each broadcast location goes through
 * setLocation to the presenter and is stored in the view state, so getViewState must return a
 * LocationViewState. onPause unregisters the receiver and unbinds, so locations arrive only
 * between resume and pause. The presenter can end updates early by returning true from
 * onLocationUpdate.
 */
package com.raldarel.android.senukai.base.location;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseToolbarViewStateLocationActivity<V extends LocationView, P extends LocationPresenter<V>> extends
  BaseToolbarViewStateActivity<V, P>
  implements LocationView {

  /**
   * Only keeps the bound flag in step; the binder passed in is never used.
   */
  public final ServiceConnection locationServiceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      serviceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      serviceBound = false;
    }
  };

  /**
   * Intents without the location extra are ignored.
   */
  public final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.hasExtra(LocationUpdateService.EXTRA_LOCATION)) {
        setLocation((Location) intent.getParcelableExtra(LocationUpdateService.EXTRA_LOCATION));
      }
    }
  };

  /**
   * When false, updates start only if fine location permission is already held, so the user is not
   * asked again.
   */
  public boolean requestLocationPermission = true;
  public boolean serviceBound = false;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results for request code 1001 are handled here and not passed to super. Only RESULT_OK tries
    // again to start updates.
    if (requestCode == 1001) {
      if (resultCode == Activity.RESULT_OK) {
        startLocationUpdates();
      }
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onPause() {
    stopLocationUpdates();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume repeats the permission request and the receiver and service setup that onPause
    // removed.
    startLocationUpdates();
  }

  @Override
  public abstract void onNewViewStateInstance();

  @Override
  public void setLocation(Location location) {
    // A true result from the presenter stops updates at once. The location is stored in the view
    // state either way.
    if (presenter.onLocationUpdate(location)) {
      this.stopLocationUpdates();
    }
    ((LocationViewState) getViewState()).setLocation(location);
  }

  public void setRequestLocationPermission(boolean requestLocationPermission) {
    this.requestLocationPermission = requestLocationPermission;
  }

  private void registerLocationReceiver() {
    LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(locationReceiver,
      new IntentFilter(LocationUpdateService.ACTION_LOCATION_UPDATE));
  }

  private void startLocationUpdates() {
    // The condition reduces to: requestLocationPermission is set, or fine location permission is
    // already held.
    if (requestLocationPermission || (!requestLocationPermission && getPermissionHelper().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))) {
      getPermissionHelper().requestLocationPermission(new PermissionHelper.SinglePermissionRequestListener() {
        @Override
        public void onResult(int grantResult) {
          if (grantResult == PackageManager.PERMISSION_GRANTED) {
            presenter.onLocationPermisionGranted();
            registerLocationReceiver();
            bindService(new Intent(BaseToolbarViewStateLocationActivity.this, LocationUpdateService.class),
              locationServiceConnection, BIND_AUTO_CREATE);
            // The flag is set right after bindService, not on connection, so a pause before
            // onServiceConnected still unbinds.
            serviceBound = true;
          }
        }

        @Override
        public boolean onShowPermissionRationale(PermissionHelper.RationaleCallbackListener onRationaleCallbackListener) {
          // Returning true leaves showing the rationale to the presenter, which answers through
          // the callback listener.
          presenter.onShowLocationPermissionRationale(onRationaleCallbackListener);
          return true;
        }
      });
    }
  }

  private void stopLocationUpdates() {
    // The receiver is always unregistered, but unbinding happens only after bindService has
    // set serviceBound.
    unregisterLocationReceiver();
    if (serviceBound) {
      unbindService(locationServiceConnection);
      serviceBound = false;
    }
  }

  private void unregisterLocationReceiver() {
    LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(locationReceiver);
  }
}
