// Stands in for Google Maps (play-services-maps) GoogleMap: the library is served, but a map needs
// Google Play services on a device (getMapAsync never calls back without them). Keeps the markers,
// the last camera update and the settings; draws no map. Marker.showInfoWindow puts the window the
// InfoWindowAdapter gives into the MapView, and a click on it goes to the OnInfoWindowClickListener.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
  private final MapView mapView;
  private final List<Marker> markers = new ArrayList<>();
  private int nextMarkerId;
  private CameraUpdate cameraUpdate;
  private boolean myLocationEnabled;
  private InfoWindowAdapter infoWindowAdapter;
  private OnInfoWindowClickListener onInfoWindowClickListener;
  private View infoWindow;

  GoogleMap(MapView mapView) {
    this.mapView = mapView;
  }

  /** Removes every marker (and its info window); marker ids are not reused. */
  public final void clear() {
    hideInfoWindow();
    markers.clear();
  }

  public final Marker addMarker(MarkerOptions options) {
    final Marker[] added = new Marker[1];
    added[0] = new Marker("m" + nextMarkerId++, options, () -> showInfoWindow(added[0]));
    markers.add(added[0]);
    return added[0];
  }

  /**
   * Only stores the update, unlike the real map, which throws IllegalStateException when a
   * newLatLngBounds update with padding is applied before the map has been laid out.
   */
  public final void moveCamera(CameraUpdate update) {
    cameraUpdate = update;
  }

  public final void animateCamera(CameraUpdate update) {
    cameraUpdate = update;
  }

  public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    infoWindowAdapter = adapter;
  }

  public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    onInfoWindowClickListener = listener;
  }

  /**
   * Only stores the flag, unlike the real map, which throws SecurityException when location
   * permission has not been granted.
   */
  public final void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  /**
   * Shows one info window at a time, centred in the map: the adapter's whole window, or its
   * contents in a white frame. Without an adapter view no window is shown.
   */
  private void showInfoWindow(final Marker marker) {
    hideInfoWindow();
    if (!markers.contains(marker) || infoWindowAdapter == null) {
      return;
    }
    FrameLayout window = new FrameLayout(mapView.getContext());
    View view = infoWindowAdapter.getInfoWindow(marker);
    if (view == null) {
      view = infoWindowAdapter.getInfoContents(marker);
      if (view == null) {
        return;
      }
      window.setBackgroundColor(Color.WHITE);
    }
    // An adapter may hand out the same view for every marker.
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    window.addView(view);
    window.setOnClickListener(v -> {
      if (onInfoWindowClickListener != null) {
        onInfoWindowClickListener.onInfoWindowClick(marker);
      }
    });
    mapView.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    infoWindow = window;
  }

  private void hideInfoWindow() {
    if (infoWindow != null) {
      mapView.removeView(infoWindow);
      infoWindow = null;
    }
  }

  public interface InfoWindowAdapter {
    View getInfoWindow(Marker marker);

    View getInfoContents(Marker marker);
  }

  public interface OnInfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
  }
}
