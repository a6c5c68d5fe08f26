/*
 * Shows stores as pins on a Google map and opens a store's details when its info window is tapped.
 * onViewCreated starts the MapView and requests the map. onMapReady keeps the map, installs the
 * listeners and asks the presenter to load, and the presenter replies through setStores. setStores
 * rebuilds the markers and the marker-id-to-store map, which the info window adapter and the
 * presenter read by reference, and then frames the camera. Fragment lifecycle callbacks are
 * forwarded to the MapView, as MapView requires.
 */
package com.raldarel.android.senukai.ui.stores;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.utils.LocationUtils;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StoreMapFragment extends BaseMvpFragment<StoreMapView, StoreMapPresenter>
        implements StoreMapView, GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback {
    /**
     * Keyed by Marker.getId(). The same map object is handed to the info window adapter, so
     * clearing it here also empties what the adapter sees.
     */
    public final Map<String, Store> storeMap = new HashMap<>();
    public final List<Marker> markers = new ArrayList<>();
    public MapView mapView;
    public GoogleMap googleMap;
    public StoreMapInfoWindowAdapter infoWindowAdapter;
    public Location lastLocation;
    public final LocationUtils locationUtils = new LocationUtils();

    /**
     * Set after the first nearby framing, so later location updates no longer move the camera.
     */
    public boolean focused = false;
    /**
     * True only when the fragment starts without saved state, so a restored screen jumps straight
     * to the framing instead of animating.
     */
    public boolean animateFocus = true;
    /**
     * Pixel size of each pin, computed in onActivityCreated from 24 by 35 dp, and zero before
     * that.
     */
    public int markerWidth = 0;
    public int markerHeight = 0;

    @Inject
    public Lazy<StoreMapPresenter> presenterLazy;

    @Override
    public Map<String, Store> getStoreMap() {
        return storeMap;
    }

    public static StoreMapFragment newInstance() {
        return new StoreMapFragment();
    }

    /**
     * The activity component must be a StoresInjection.Component or the cast throws a
     * ClassCastException.
     */
    @Override
    public void injectComponent(BaseActivityComponent activityComponent) {
        ((StoresInjection.Component)activityComponent).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        markerWidth = Utils.convertDp2Pixels(getContext(), 24);
        markerHeight = Utils.convertDp2Pixels(getContext(), 35);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_map, container, false);
        mapView = view.findViewById(R.id.map_view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView does not follow the fragment lifecycle on its own, so this callback and the ones
        // below forward to it.
        mapView.onDestroy();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        presenter.onInfoWindowClick(marker);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map must be stored before load is requested, because setStores and the focus methods
        // use googleMap without a null check.
        this.googleMap = googleMap;
        updateMapSetting();
        presenter.load();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreate has to reach the MapView before getMapAsync, and the result then arrives in
        // onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // The adapter is created here, so it exists before onMapReady installs it through
        // updateMapSetting.
        infoWindowAdapter = new StoreMapInfoWindowAdapter(LayoutInflater.from(getContext()));
        animateFocus = savedInstanceState == null;
    }

    @Override
    public void openStore(Store store) {
        startActivity(StoreDetailsActivity.getIntent(getContext(), store.getName(), store));
    }

    @Override
    public void setStores(List<Store> stores) {

        // Everything from the previous load is dropped first, so only the newest stores remain. A
        // null or empty list leaves an empty map with no markers.
        googleMap.clear();
        storeMap.clear();
        markers.clear();
        if (stores != null && stores.size() > 0) {
            for (Store store : stores) {

                Marker marker = addStoreMarker(googleMap, store);
                // The marker id is the key the adapter and the presenter later use to find the
                // store behind a marker.
                storeMap.put(marker.getId(), store);
                markers.add(marker);
            }
        }
        infoWindowAdapter.setInfo(storeMap);
        focus();
    }

    private Marker addStoreMarker(GoogleMap map, Store store) {
        // The pin bitmap is scaled to markerWidth by markerHeight. The anchor of 0.5, 1 puts the
        // bottom centre of the pin on the store's coordinates.
        Bitmap icon = ResourceUtils.loadBitmap(getContext(), R.drawable.ic_marker, markerWidth, markerHeight);
        MarkerOptions options = new MarkerOptions()
                .title(store.getName())
                .icon(BitmapDescriptorFactory.fromBitmap(icon))
                .anchor(0.5f, 1f)
                .snippet(store.getFullStoreAddress())
                .position(new LatLng(store.getLatitude(), store.getLongitude()));
        return map.addMarker(options);
    }

    @Override
    public void updateLocation(Location location) {
        this.lastLocation = location;
        // With no markers yet, the location is only remembered, and setStores uses it when the
        // stores arrive.
        if (markers.size() > 0) {
            focus();
        }
    }

    private void focus() {
        // Without a known location, all markers are fitted without animation on every call. With a
        // location, the nearby framing runs only once. Example: stores arrive before any fix, so
        // all pins are fitted; a later fix then frames the stores within 10000f of it and sets
        // focused.
        if (lastLocation == null) {
            focusAllMarkers(markers, false);
        } else if (!focused) {
            focusNearby(lastLocation, 10000f, animateFocus);
            focused = true;
        }
    }

    private void focusNearby(Location location, float distance, boolean animate) {
        ArrayList<LatLng> latLngArrayList = new ArrayList<>();
        for (Marker marker : markers) {
            Location storeLocation = new Location("");
            storeLocation.setLatitude(marker.getPosition().latitude);
            storeLocation.setLongitude(marker.getPosition().longitude);

            // A store is kept when LocationUtils.getDistance to it is at most the given distance.
            if (distance >= locationUtils.getDistance(location, storeLocation)) {
                latLngArrayList.add(marker.getPosition());
            }
        }
        // The user's position is added as well, so the framing covers the user even when no store
        // is near.
        latLngArrayList.add(new LatLng(location.getLatitude(), location.getLongitude()));
        if (latLngArrayList.size() > 0) {
            focusLocations(latLngArrayList, animate);
        }
    }

    private void focusLocations(ArrayList<LatLng> latLngArrayList, boolean animate) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : latLngArrayList) {
                builder.include(latLng);
            }

            // Expand the bounds around a single point
            if (latLngArrayList.size() < 2) {
                // Example: one point at latitude 54.0 also includes 54.002 and 53.998, giving
                // bounds 0.004 degrees tall instead of a zero-size box.
                builder.include(new LatLng(latLngArrayList.get(0).latitude + 0.002, latLngArrayList.get(0).longitude));
                builder.include(new LatLng(latLngArrayList.get(0).latitude - 0.002, latLngArrayList.get(0).longitude));
            }
            LatLngBounds bounds = builder.build();
            // The padding keeps edge pins inside the view. Any exception thrown in this block,
            // such as one raised by the camera update, is only printed.
            int padding = Utils.convertDp2Pixels(getContext(), 50);
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            if (animate) {
                googleMap.animateCamera(cu);
            } else {
                googleMap.moveCamera(cu);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the same framing steps as focusLocations, but takes the points from marker positions.
     */
    private void focusAllMarkers(List<Marker> markers, boolean animate) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }

            // Expand the bounds around a single point
            if (markers.size() < 2) {
                // With no markers, get(0) throws, and the catch block leaves the camera where it
                // was.
                builder.include(new LatLng(markers.get(0).getPosition().latitude + 0.002, markers.get(0).getPosition().longitude));
                builder.include(new LatLng(markers.get(0).getPosition().latitude - 0.002, markers.get(0).getPosition().longitude));
            }
            LatLngBounds bounds = builder.build();
            int padding = Utils.convertDp2Pixels(getContext(), 50);
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            if (animate) {
                googleMap.animateCamera(cu);
            } else {
                googleMap.moveCamera(cu);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void updateMapSetting() {
        // This method can run from the location-granted action before onMapReady, so the null
        // check skips it until the map exists; onMapReady calls it again. The my-location layer is
        // enabled only if permission is held at that moment.
        if (googleMap != null) {
            googleMap.setInfoWindowAdapter(infoWindowAdapter);
            googleMap.setOnInfoWindowClickListener(this);
            if (PermissionHelper.hasLocationPermission(getContext())) {
                googleMap.setMyLocationEnabled(true);
            }
        }
    }

    @Override
    public StoreMapPresenter createPresenter() {
        // The presenter is built on the first get() of the injected Lazy, so injectComponent must
        // have run before this.
        return presenterLazy.get();
    }
}
