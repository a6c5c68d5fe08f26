// Stands in for Google Maps (play-services-maps) CameraUpdateFactory: the library is served, but a map
// needs Google Play services on a device (the factory throws "not initialized" without them).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return new CameraUpdate(bounds, padding);
  }
}
