// Stands in for Google Maps (play-services-maps) LatLngBounds: the library is served, but a map needs
// Google Play services on a device, so the maps classes are stood in for together.
package com.google.android.gms.maps.model;

/** A latitude/longitude rectangle; its longitude span may cross the 180th meridian. */
public final class LatLngBounds {
  /**
   * These are package-private in this stub, unlike the real class, where southwest and northeast
   * are public final fields.
   */
  final LatLng southwest;
  final LatLng northeast;

  private LatLngBounds(LatLng southwest, LatLng northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  /** Builds the smallest bounds that hold every included point. */
  public static final class Builder {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.NaN;
    private double east = Double.NaN;

    public Builder() {
    }

    public final Builder include(LatLng point) {
      south = Math.min(south, point.latitude);
      north = Math.max(north, point.latitude);
      double longitude = point.longitude;
      if (Double.isNaN(west)) {
        west = longitude;
        east = longitude;
      } else if (!containsLongitude(longitude)) {
        // Widen towards whichever side needs the shorter eastward step.
        if (mod360(west - longitude) < mod360(longitude - east)) {
          west = longitude;
        } else {
          east = longitude;
        }
      }
      return this;
    }

    public final LatLngBounds build() {
      if (Double.isNaN(west)) {
        throw new IllegalStateException("no included points");
      }
      return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }

    private boolean containsLongitude(double longitude) {
      if (west <= east) {
        return west <= longitude && longitude <= east;
      }
      return west <= longitude || longitude <= east;
    }

    private static double mod360(double degrees) {
      return (degrees % 360.0 + 360.0) % 360.0;
    }
  }
}
