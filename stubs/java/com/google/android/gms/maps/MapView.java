// Stands in for Google Maps (play-services-maps) MapView: the library is served, but a map needs
// Google Play services on a device (getMapAsync never calls back without them). A plain FrameLayout
// with no map tiles; it hosts the info window its GoogleMap shows.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
  private GoogleMap map;

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Creates the map; callbacks asked for before this are delivered now. */
  public final void onCreate(Bundle savedInstanceState) {
    if (map == null) {
      map = new GoogleMap(this);
    }
    for (OnMapReadyCallback callback : pendingCallbacks) {
      deliver(callback);
    }
    pendingCallbacks.clear();
  }

  /** Hands the map to the callback on the main thread once the view was created. */
  public void getMapAsync(OnMapReadyCallback callback) {
    if (map == null) {
      pendingCallbacks.add(callback);
    } else {
      deliver(callback);
    }
  }

  private void deliver(final OnMapReadyCallback callback) {
    final GoogleMap readyMap = map;
    handler.post(() -> callback.onMapReady(readyMap));
  }

  // Nothing renders, so there is nothing to resume, pause, trim or save.
  public final void onResume() {
  }

  public final void onPause() {
  }

  public final void onLowMemory() {
  }

  public final void onSaveInstanceState(Bundle outState) {
  }

  /** Drops the map; callbacks not yet delivered are cancelled. */
  public final void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    pendingCallbacks.clear();
    map = null;
  }
}
