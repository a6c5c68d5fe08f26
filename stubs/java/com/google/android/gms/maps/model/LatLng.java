// Stands in for Google Maps (play-services-maps) LatLng: the library is served, but a map needs
// Google Play services on a device, so the maps classes are stood in for together.
package com.google.android.gms.maps.model;

/** A point in degrees; latitude is clamped to [-90, 90] and longitude wrapped into [-180, 180). */
public final class LatLng {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    if (-180.0 <= longitude && longitude < 180.0) {
      this.longitude = longitude;
    } else {
      this.longitude = ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }
    this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
  }
}
