/*
 * Checks the order history and order details screens against the test server, using orders placed
 * through the same API calls checkout makes. placeOrder signs in, saves a pickup claimer, fills
 * the cart and runs initiate, update and submit in that order, each blocking, so every test starts
 * with one unpaid order. The details screen is kept in a controller field so tests can stop and
 * restart it around results from the screens it opens. Payment, the invoice download and the help
 * contacts are followed past the app, by reading the intents it starts and fetching the URLs it
 * uses.
 */
package com.raldarel.android.senukai.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.utils.Prefs;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.MockWebServer;

import java.util.Arrays;

/** Order history, details, paying, ordered items, invoices and help. */
@Config(qualifiers = "w400dp-h2000dp")
public class OrdersTest extends ServerTest {

  /**
   * Two hammers ordered for collection at the first store, paid by card (so still to pay), placed
   * through the app's own API calls as checkout makes them.
   */
  private Order placeOrder() {
    logIn();
    // The saved claimer's id is passed below in both address slots of the checkout update.
    Address claimer = component().addressRepository().save(Address.builder()
        .firstName("Demo").lastName("Shopper").phoneNumber("+37060000059")
        .city(City.create(1, "Riverton")).build(), "pickup").toBlocking().last();
    // Two units of product 2004 go into the cart, whose token the checkout calls then carry.
    component().cartRepository().addItem(2004, 2).toBlocking().last();
    MobileAPI api = component().mobileApi();
    Prefs prefs = component().prefs();
    // Checkout must be initiated before it can be updated and submitted; each call blocks, so the
    // server sees them in this order.
    api.initiateCheckout(prefs.getCartToken(), prefs.getAccessToken()).toBlocking().last();
    api.updateCheckout(prefs.getCartToken(), prefs.getAccessToken(), claimer.getId(), claimer.getId(),
        4L, 1L, 1L, null, null, null).toBlocking().last();
    // The submitted checkout comes back as the placed order that the tests open and look for.
    return api.submitCheckout(prefs.getCartToken(), prefs.getAccessToken()).toBlocking().last();
  }

  /**
   * Kept as a controller, not just the activity, so tests can pause, stop and restart the details
   * screen around a result.
   */
  private ActivityController<OrderDetailsActivity> details;

  private View openDetails(Order order) {
    details = Robolectric.buildActivity(OrderDetailsActivity.class,
        OrderDetailsActivity.getIntent(app, order)).setup();
    View root = details.get().getWindow().getDecorView();
    // The screen is only returned once the order number shows, meaning the order has loaded.
    await(root, order.getNumber());
    return root;
  }

  @Test
  public void historyListsTheOrdersAndOpensOne() {
    Order order = placeOrder();
    OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
        OrderListActivity.getIntent(app)).setup().get();
    View root = list.getWindow().getDecorView();
    await(root, order.getNumber());
    // Two units at 12,49 € each make the 24,98 € total, written with a decimal comma.
    assertTrue(texts(root).toString(), shows(root, "24,98 €"));
    RecyclerView rows = findList(root);
    rows.getChildAt(0).performClick();
    Intent next = shadowOf(list).getNextStartedActivity();
    assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
    // The details screen receives the whole order as a parcel under "extra.order", with the same
    // id.
    assertEquals(order.getId(), ((Order) next.getParcelableExtra("extra.order")).getId());
  }

  @Test
  public void historyWithoutOrdersSaysSo() {
    logIn();
    OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
        OrderListActivity.getIntent(app)).setup().get();
    // With no orders, the screen shows the empty-state title instead of rows.
    await(list.getWindow().getDecorView(), app.getString(R.string.empty_state_orders_title));
  }

  @Test
  public void detailsShowTheOrder() throws Exception {
    Order order = placeOrder();
    View root = openDetails(order);
    assertTrue(texts(root).toString(), shows(root, "Riverton Central, 12 Mill Street"));
    // The total counts one item, the single line, even though that line holds two units.
    await(root, "Total (1 item): 24,98 €");
    assertTrue(texts(root).toString(), shows(root, "Pro forma invoice " + order.getNumber()));
    // The bar for paying stays visible while the order is unpaid.
    assertEquals(View.VISIBLE, root.findViewById(R.id.checkout_bar).getVisibility());
    // The barcode a store scans carries the order number as it is.
    ImageView barcode = root.findViewById(R.id.order_number_barcode);
    assertEquals(order.getNumber(), readBarcode(barcode));
  }

  @Test
  public void detailsThatCannotLoadStopLoading() throws Exception {
    Order order = placeOrder();
    // Once the order exists, the app is repointed to a server answering 503 to every call; closing
    // it ends the try block.
    try (MockWebServer failing = failingServer(503, "{\"error\": \"Service unavailable\"}")) {
      View root = openDetails(order);
      // The loading indicator must be hidden after a failed load rather than spin on.
      waitFor("the loading to stop", () -> root.findViewById(R.id.products_loading).getVisibility() == View.GONE);
    }
  }

  @Test
  public void unpaidOrderIsPaidFromItsDetails() throws Exception {
    Order order = placeOrder();
    View root = openDetails(order);
    root.findViewById(R.id.checkout_bar).findViewById(R.id.action).performClick();
    Intent request = shadowOf(details.get()).getNextStartedActivity();
    assertEquals(WebPayContainerActivity.class.getName(), request.getComponent().getClassName());
    WebPayContainerActivity pay = Robolectric.buildActivity(WebPayContainerActivity.class, request).setup().get();
    WebView web = pay.findViewById(R.id.webview);
    // The pay screen loads the server's payment page in its WebView; the test reads that address.
    String page = shadowOf(web).getLastLoadedUrl();
    // The test is the browser: it follows the page's Pay link to where the server sends it.
    okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().followRedirects(false).build();
    String location;
    // Redirects are not followed, so the Location header of the Pay link's answer can be read.
    try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder().url(page + "/pay").build()).execute()) {
      location = response.header("Location");
    }
    // Hands the redirect target to the screen's WebViewClient, as the WebView would when
    // navigating, and that must finish the pay screen.
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, location);
    assertTrue(pay.isFinishing());
    details.pause().stop();
    shadowOf(details.get()).receiveResult(request, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    details.restart().resume();
    // Once paid, the pro forma invoice becomes an invoice with the same number, and the pay bar is
    // hidden.
    await(root, "Invoice " + order.getNumber());
    assertEquals(View.GONE, root.findViewById(R.id.checkout_bar).getVisibility());
  }

  @Test
  public void orderedItemsAreListed() {
    Order order = placeOrder();
    View root = openDetails(order);
    root.findViewById(R.id.products).performClick();
    Intent next = shadowOf(details.get()).getNextStartedActivity();
    assertEquals(OrderItemsActivity.class.getName(), next.getComponent().getClassName());
    View items = Robolectric.buildActivity(OrderItemsActivity.class, next).setup().get().getWindow().getDecorView();
    await(items, "Claw hammer 450 g");
    // The line shows quantity 2 at 12,49 €, and its total 24,98 € is the product of the two.
    assertTrue(texts(items).toString(), shows(items, "Quantity 2 / Unit price 12,49 €"));
    assertTrue(texts(items).toString(), shows(items, "24,98 €"));
  }

  @Test
  public void invoiceIsDownloadedOnceStorageIsAllowed() throws Exception {
    Order order = placeOrder();
    View root = openDetails(order);
    ViewGroup invoices = root.findViewById(R.id.invoice_container);
    // Tapping the first invoice row asks for storage permission before any download starts.
    invoices.getChildAt(0).performClick();
    // The person allows storage, which the app can ask for only where its manifest declares it.
    waitFor("the permission request", () -> shadowOf(details.get()).getLastRequestedPermission() != null);
    ShadowActivity.PermissionsRequest request = shadowOf(details.get()).getLastRequestedPermission();
    assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
    assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    // The grant is recorded and then delivered to the activity itself with the request's own code,
    // as the system would after the prompt.
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    details.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    waitFor("the download", () -> shadowOf(downloads).getRequestCount() > 0);
    // The download manager's first request holds the invoice URL, which is fetched directly below.
    String url = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
    okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
    try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
      assertEquals(200, response.code());
      assertEquals("application/pdf", response.header("Content-Type"));
      // The file must be a PDF whose text names the pro forma invoice for this order.
      assertTrue(response.body().string().contains("Pro forma invoice " + order.getNumber()));
    }
  }

  @Test
  public void supportIsContactedFromTheOrder() {
    Order order = placeOrder();
    View root = openDetails(order);
    // The help toggle reveals the email and phone entries; each click starts an intent that is
    // taken in order.
    root.findViewById(R.id.help_toggle).performClick();
    root.findViewById(R.id.help_email).performClick();
    Intent mail = shadowOf(details.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    root.findViewById(R.id.help_phone).performClick();
    Intent call = shadowOf(details.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, call.getAction());
    // The mail intent addresses the help email and the dial intent the help phone, both from the
    // app's strings.
    assertEquals("mailto:" + app.getString(R.string.help_email), mail.getDataString());
    assertEquals("tel:" + app.getString(R.string.help_phone), call.getDataString());
  }
}
