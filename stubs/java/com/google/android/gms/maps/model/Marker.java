// Stands in for Google Maps (play-services-maps) Marker: the library is served, but a map needs
// Google Play services on a device, so the maps classes are stood in for together.
package com.google.android.gms.maps.model;

/** A marker on a GoogleMap, with the values its options had when it was added. */
public final class Marker {
  private final String id;
  private final LatLng position;
  private final String title;
  private final String snippet;
  private final BitmapDescriptor icon;
  private final Runnable infoWindowShower;

  /** Made by GoogleMap.addMarker; infoWindowShower shows this marker's info window on the map. */
  public Marker(String id, MarkerOptions options, Runnable infoWindowShower) {
    this.id = id;
    this.position = options.position;
    this.title = options.title;
    this.snippet = options.snippet;
    this.icon = options.icon;
    this.infoWindowShower = infoWindowShower;
  }

  public final String getId() {
    return id;
  }

  public final LatLng getPosition() {
    return position;
  }

  public final void showInfoWindow() {
    infoWindowShower.run();
  }
}
