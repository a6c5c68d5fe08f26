// Stands in for Google Maps (play-services-maps) BitmapDescriptorFactory: the library is served, but a
// map needs Google Play services on a device (the factory throws "not initialized" without them).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {
  }

  public static BitmapDescriptor fromBitmap(Bitmap image) {
    return new BitmapDescriptor(image);
  }
}
