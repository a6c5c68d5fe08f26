// Stands in for Google Maps (play-services-maps) CameraUpdate: the library is served, but a map needs
// Google Play services on a device (CameraUpdateFactory throws "not initialized" without them).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move that fits the bounds into the map, with the given padding in pixels on each side. */
public final class CameraUpdate {
  final LatLngBounds bounds;
  final int padding;

  CameraUpdate(LatLngBounds bounds, int padding) {
    this.bounds = bounds;
    this.padding = padding;
  }
}
