// Stands in for Google Maps (play-services-maps) OnMapReadyCallback: the library is served, but a map
// needs Google Play services on a device (getMapAsync never calls back without them).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
