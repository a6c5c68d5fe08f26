// Stands in for Google Maps (play-services-maps) BitmapDescriptor: the library is served, but a map
// needs Google Play services on a device (BitmapDescriptorFactory throws "not initialized" without them).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image. */
public final class BitmapDescriptor {
  final Bitmap bitmap;

  BitmapDescriptor(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
