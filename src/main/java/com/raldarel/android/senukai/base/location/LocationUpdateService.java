/*
 * Connects a Google API client when the service is created. Once connected, it publishes device
 * locations as local broadcasts with ACTION_LOCATION_UPDATE, carrying each location in
 * EXTRA_LOCATION. On connection it first sends the last known location. It then checks location
 * settings and, if the check succeeds, requests high-accuracy updates. Every update goes through
 * onLocationChanged to broadcastLocation. onDestroy removes updates if connected and disconnects
 * the client.
 */
package com.raldarel.android.senukai.base.location;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class LocationUpdateService extends Service
  implements GoogleApiClient.ConnectionCallbacks,
  GoogleApiClient.OnConnectionFailedListener,
  LocationListener {

  public static final String EXTRA_LOCATION = "extra.location";

  public static final String ACTION_LOCATION_UPDATE
    = "com.raldarel.android.senukai.LOCATION_UPDATED";

  /**
   * Returned for every bind. It has no methods, so binding only creates the service and keeps it
   * running.
   */
  public final IBinder binder = new LocationUpdateBinder();

  public GoogleApiClient googleApiClient;

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    // Updates cannot be requested before the client connects, so the connect call in onCreate
    // leads here.
    startLocationUpdates();
  }

  @Override
  public void onConnectionSuspended(int cause) { }

  @Override
  public void onCreate() {
    super.onCreate();
    googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
      .addApi(LocationServices.API)
      .addConnectionCallbacks(this)
      .addOnConnectionFailedListener(this)
      .build();
    googleApiClient.connect();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Updates are removed only if the client is connected; the client is always disconnected.
    if (googleApiClient != null) {
      if (googleApiClient.isConnected()) {
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
      }
      googleApiClient.disconnect();
      googleApiClient.unregisterConnectionCallbacks(this);
      googleApiClient.unregisterConnectionFailedListener(this);
    }
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) { }

  @Override
  public void onLocationChanged(Location location) {
    broadcastLocation(location);
  }

  private void broadcastLocation(Location location) {
    // A null location is dropped, for example when getLastLocation has no known location.
    if (location == null) {
      return;
    }
    LocalBroadcastManager.getInstance(getApplicationContext())
      .sendBroadcast(new Intent(ACTION_LOCATION_UPDATE)
        .putExtra(EXTRA_LOCATION, location));
  }

  private void startLocationUpdates() {
    if (googleApiClient == null || !googleApiClient.isConnected()) {
      return;
    }

    // Asks for an update every 10000 ms and accepts them as often as every 5000 ms.
    LocationRequest request = new LocationRequest()
      .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
      .setInterval(10000)
      .setFastestInterval(5000);

    PendingResult<LocationSettingsResult> result =
      LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
        new LocationSettingsRequest.Builder()
          .addLocationRequest(request)
          .build());

    // Sends the last known location at once, before the asynchronous settings check returns.
    onLocationChanged(LocationServices.FusedLocationApi.getLastLocation(googleApiClient));

    result.setResultCallback(locationSettingsResult -> {
      Status status = locationSettingsResult.getStatus();
      // Updates are requested only on SUCCESS. Any other status leaves just the last-location
      // broadcast.
      if (status.getStatusCode() == LocationSettingsStatusCodes.SUCCESS) {
        // The client is checked again because onDestroy may have disconnected it while the
        // settings check was pending.
        if (googleApiClient == null || !googleApiClient.isConnected()) {
          return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request, this);
      }
    });
  }

  public static class LocationUpdateBinder extends Binder { }
}
