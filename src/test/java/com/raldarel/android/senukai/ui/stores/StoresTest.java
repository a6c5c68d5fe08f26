/*
 * Covers StoreActivity's list and map fragments and StoreDetailsActivity. Location reaches the
 * list through a local broadcast that sendLocation imitates, so each test controls when a fix
 * arrives and where it is; once one arrives, the list gains a Nearest section ordered by distance.
 * The permission tests take both paths: granted up front, or asked again after a rationale. The
 * map test reads the fragment's markers. The details tests open the screen both with a Store in
 * the intent and with only a title and id.
 */
package com.raldarel.android.senukai.ui.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import ee.krauta.android.app.R;

/** Stores: the list with the nearest first, the map, a store's details. */
public class StoresTest extends ServerTest {

  private StoreActivity openStores() {
    return Robolectric.buildActivity(StoreActivity.class, StoreActivity.getIntent(app)).setup().get();
  }

  /**
   * Returns the first attached fragment of the given type. A missing one fails the test with the
   * type's simple name.
   */
  private static <T extends Fragment> T fragment(StoreActivity activity, Class<T> type) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** A fix as the app's location service broadcasts it once the permission is granted. */
  private void sendLocation(double latitude, double longitude) {
    // Only latitude and longitude are set on the fix, under the provider name test.
    Location location = new Location("test");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    // Sent through LocalBroadcastManager, so it reaches only receivers registered with it in this
    // process.
    LocalBroadcastManager.getInstance(app).sendBroadcast(
        new Intent("com.raldarel.android.senukai.LOCATION_UPDATED").putExtra("extra.location", location));
  }

  @Test
  public void storeListPutsTheNearestStoresFirstOnceTheLocationComes() {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    StoreActivity activity = openStores();
    StoreListFragment list = fragment(activity, StoreListFragment.class);
    View root = list.getView();
    waitFor("the stores", () -> shows(root, "Hillford North"));
    // Before any fix, the first text is the city heading Hillford, not Nearest.
    assertEquals("Hillford", texts(root).get(0));

    // A fix beside Hillford North puts that store first, at 980 m.
    sendLocation(54.64, 25.26);
    waitFor("the nearest section", () -> shows(root, "Nearest"));
    List<String> texts = texts(root);
    assertEquals("Nearest", texts.get(0));
    assertEquals("Hillford North", texts.get(1));
    // Each store shows name, address and distance, so indices 1, 4 and 7 are names and 3 and 6 are
    // distances. The second distance allows either decimal separator, which depends on the locale.
    assertEquals("980 m", texts.get(3));
    assertEquals("Riverton Central", texts.get(4));
    assertTrue(texts.get(6), texts.get(6).matches("91[.,]9 km"));
    assertEquals("Lakeside Harbour", texts.get(7));
  }

  @Test
  public void aUserWhoDeclinedBeforeIsAskedAgainAndGetsTheNearestStores() {
    // With the rationale flag set, the activity first shows its own explanation, and Yes leads to
    // the permission request.
    shadowOf(app.getPackageManager())
        .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
    StoreActivity activity = openStores();
    View root = activity.getWindow().getDecorView();
    waitFor("the rationale", () -> shows(root, "Allow location access to sort stores by distance."));
    click(root, "Yes");
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(request.requestedPermissions));

    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // The grant is delivered by hand. The fix that follows is near Lakeside, so Lakeside Harbour
    // heads the Nearest section.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    sendLocation(55.71, 21.14);
    View list = fragment(activity, StoreListFragment.class).getView();
    waitFor("the nearest section", () -> shows(list, "Nearest"));
    assertEquals("Lakeside Harbour", texts(list).get(1));
  }

  @Test
  public void mapMarksEveryStoreAndItsInfoWindowOpensTheStore() {
    StoreActivity activity = openStores();
    StoreMapFragment map = fragment(activity, StoreMapFragment.class);
    // Three stores give three markers. The Lakeside marker is found by its exact latitude,
    // 55.7103.
    waitFor("the markers", () -> map.markers.size() == 3);
    Marker lakeside = null;
    for (Marker marker : map.markers) {
      if (marker.getPosition().latitude == 55.7103) lakeside = marker;
    }
    lakeside.showInfoWindow();
    // The shown info window is taken as the last child added to mapView.
    View window = map.mapView.getChildAt(map.mapView.getChildCount() - 1);
    assertEquals(Arrays.asList("Lakeside Harbour", "3 Pier Road, Lakeside"), texts(window));
    window.performClick();

    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(StoreDetailsActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("Lakeside Harbour", next.getStringExtra("extra.title"));
    // The details intent carries the title and a Store parcelable with id 2.
    assertEquals(2, next.<Store>getParcelableExtra("extra.store").getId());
  }

  @Test
  public void aTappedStoreOpensItsDetailsWithAddressHoursAndPhone() {
    StoreActivity activity = openStores();
    StoreListFragment list = fragment(activity, StoreListFragment.class);
    RecyclerView rows = list.getView().findViewById(R.id.list);
    waitFor("the stores", () -> shows(list.getView(), "Hillford North"));
    // Position 1 is Hillford North, after the Hillford heading at position 0.
    rows.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();

    StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class, opened).setup().get();
    View root = details.getWindow().getDecorView();
    List<String> texts = texts(root);
    assertEquals("Hillford North", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("88 Ridge Avenue, Hillford", "+000 555 0303",
        "Store", "Mon-Fri: 07:30-21:00", "Sat-Sun: 09:00-20:00")));

    // The phone row dials the number as given, spaces kept. The address row opens a geo URI with
    // the coordinates at six decimals, used both as the point and as the query.
    root.findViewById(R.id.phone_container).performClick();
    Intent dial = shadowOf(details).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:+000 555 0303", dial.getDataString());
    root.findViewById(R.id.address_container).performClick();
    assertEquals("geo:54.632100,25.253300?q=54.632100,25.253300",
        shadowOf(details).getNextStartedActivity().getDataString());
  }

  @Test
  public void detailsOpenedByIdLoadTheStoreFromTheServer() {
    // Given only a title and id 1, the details screen loads the store from the server. Its
    // address, a second department and that department's hours appear once loaded.
    StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class,
        StoreDetailsActivity.getIntent(app, "Riverton Central", 1L)).setup().get();
    View root = details.getWindow().getDecorView();
    waitFor("the store", () -> shows(root, "12 Mill Street"));
    List<String> texts = texts(root);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Store", "Sun: Closed",
        "Click and collect desk", "Mon-Sun: 10:00-18:00")));
  }
}
