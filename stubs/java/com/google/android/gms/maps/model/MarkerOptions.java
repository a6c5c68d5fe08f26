// Stands in for Google Maps (play-services-maps) MarkerOptions: the library is served, but a map needs
// Google Play services on a device, so the maps classes are stood in for together.
package com.google.android.gms.maps.model;

/** What a marker is made from; the anchor defaults to the middle of the image's bottom edge. */
public final class MarkerOptions {
  LatLng position;
  String title;
  String snippet;
  BitmapDescriptor icon;
  float anchorU = 0.5f;
  float anchorV = 1f;

  public MarkerOptions() {
  }

  public final MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public final MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public final MarkerOptions anchor(float u, float v) {
    anchorU = u;
    anchorV = v;
    return this;
  }

  public final MarkerOptions title(String title) {
    this.title = title;
    return this;
  }

  public final MarkerOptions snippet(String snippet) {
    this.snippet = snippet;
    return this;
  }
}
