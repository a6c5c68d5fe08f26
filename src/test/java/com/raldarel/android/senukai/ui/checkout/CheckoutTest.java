package com.raldarel.android.senukai.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.utils.widgets.SelectorLayout;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Checkout from the cart: shipping, delivery forms, payment, summary, order. */
@Config(qualifiers = "w400dp-h2000dp")
public class CheckoutTest extends ServerTest {

  private ActivityController<CheckoutActivity> controller;
  private CheckoutActivity checkout;

  @org.junit.Before
  public void debugLog() {
    if (System.getProperty("debug.log") != null) {
      org.robolectric.shadows.ShadowLog.stream = System.out;
      java.util.logging.Logger.getLogger(okhttp3.mockwebserver.MockWebServer.class.getName())
          .setLevel(java.util.logging.Level.INFO);
    }
  }

  /** Opens checkout as the cart's "Order items" does, with the item in the signed-in user's cart. */
  private View startCheckout(long variantId, int quantity) {
    component().cartRepository().addItem(variantId, quantity).toBlocking().last();
    controller = Robolectric.buildActivity(CheckoutActivity.class, CheckoutActivity.getIntent(app)).setup();
    checkout = controller.get();
    View root = checkout.getWindow().getDecorView();
    await(root, "Collect in store");
    return root;
  }

  /** Waits for the text under root; a failure names what the screen shows. */
  private static void await(View root, String text) {
    try {
      waitFor(text, () -> shows(root, text));
    } catch (AssertionError e) {
      throw new AssertionError("no " + text + " in " + texts(root));
    }
  }

  private static void layOut(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    view.layout(0, 0, 1080, view.getMeasuredHeight());
  }

  /** Taps the first list row under root that shows the text. */
  private static void tapRow(View root, String text) {
    RecyclerView list = findList(root, text);
    if (list == null) throw new AssertionError("no row " + text + " in " + texts(root));
    layOut(list);
    for (int i = 0; i < list.getChildCount(); i++) {
      if (shows(list.getChildAt(i), text)) {
        list.getChildAt(i).performClick();
        return;
      }
    }
    throw new AssertionError("no row " + text + " in " + texts(list));
  }

  private static RecyclerView findList(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof RecyclerView && shows(view, text)) return (RecyclerView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = findList(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void checkoutStartsWithTheShippingMethods() {
    logIn();
    View root = startCheckout(2004, 1);
    assertTrue(shows(root, "Courier"));
    assertTrue(shows(root, "Parcel locker"));
  }

  /** A saved address of the demo user, made through the app's repository as its address form does. */
  private Address saveAddress(String type, String firstName, String street) {
    return component().addressRepository().save(Address.builder()
        .firstName(firstName).lastName("Shopper").phoneNumber("+37060000059")
        .city(City.create(1, "Riverton")).street(street).postalCode("10115")
        .build(), type).toBlocking().last();
  }

  private void awaitPage(String tag) {
    waitFor(tag, () -> tag.equals(checkout.peakPage()) && checkout.currentFragment != null
        && checkout.currentFragment.isResumed());
  }

  private View page() {
    return checkout.currentFragment.getView();
  }

  @Test
  public void courierDeliveryTakesAddressTimeServiceAndComment() {
    logIn();
    saveAddress("courier", "Demo", "5 Elm Lane");
    View root = startCheckout(2004, 1);
    tapRow(root, "Next-day courier");
    awaitPage("tag.courier.form");
    await(root, "5 Elm Lane");
    tapRow(page(), "5 Elm Lane");
    await(root, "09:00-12:00");
    waitFor("the address on the order", () -> checkout.getData().getOrder().getShippingAddress() != null);
    SelectorLayout times = page().findViewById(R.id.time_selector);
    times.getChildAt(1).performClick();
    waitFor("the delivery time on the order", () -> checkout.getData().getOrder().getDeliveryTime() != null);
    ViewGroup services = page().findViewById(R.id.service_container);
    services.getChildAt(0).findViewById(R.id.checkbox).performClick();
    waitFor("the service on the order", () -> shows(root, "Carry up"));
    ((EditText) page().findViewById(R.id.comment)).setText("Ring twice");
    page().findViewById(R.id.advance).performClick();
    awaitPage("tag.payment.method.selection");
    Order order = checkout.getData().getOrder();
    assertTrue(order.getDeliveryTime().getInterval().endsWith("12:00-15:00"));
    assertEquals("Ring twice", order.getComment());
    assertTrue(order.getServices().toString(), order.getServices().toString().contains("Carry up to the apartment"));
  }

  /** Next-day courier to the saved address in the first slot, up to the payment page. */
  private View toPayment(View root) {
    tapRow(root, "Next-day courier");
    awaitPage("tag.courier.form");
    await(root, "5 Elm Lane");
    tapRow(page(), "5 Elm Lane");
    waitFor("the address on the order", () -> checkout.getData().getOrder().getShippingAddress() != null);
    ((SelectorLayout) page().findViewById(R.id.time_selector)).getChildAt(0).performClick();
    waitFor("the delivery time on the order", () -> checkout.getData().getOrder().getDeliveryTime() != null);
    page().findViewById(R.id.advance).performClick();
    awaitPage("tag.payment.method.selection");
    return root;
  }

  /** Runs the picker the page started with the intent it was given, taps the row, and hands its result back. */
  private void pick(Class<? extends Activity> picker, String row) {
    Intent request = shadowOf(checkout).getNextStartedActivity();
    assertEquals(picker.getName(), request.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(picker, request).setup().get();
    View pickerRoot = activity.getWindow().getDecorView();
    await(pickerRoot, row);
    tapRow(pickerRoot, row);
    assertTrue(activity.isFinishing());
    returnFrom(request, activity);
  }

  /** Back in checkout from the screen it started, with that screen's result, as Android does. */
  private void returnFrom(Intent request, Activity finished) {
    controller.pause().stop();
    shadowOf(checkout).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    controller.restart().resume();
  }

  /** From the payment page: the method from its picker, the first payer in the list, on to the summary. */
  private void toSummary(String methodRow) {
    page().findViewById(R.id.payment_method_empty_selection).performClick();
    pick(PaymentMethodSelectionActivity.class, methodRow);
    waitFor("the payment method on the order", () -> checkout.getData().getOrder().getPaymentMethod() != null);
    layOut(page());
    tapRow(page(), "Payer");
    waitFor("the payer on the order", () -> checkout.getData().getOrder().getBillingAddress() != null);
    page().findViewById(R.id.advance).performClick();
    awaitPage("tag.summary");
  }

  /** Ticks the purchase rules and places the order. */
  private void placeOrder() {
    page().findViewById(R.id.rules_confirmation).performClick();
    assertTrue(page().findViewById(R.id.submit).isEnabled());
    page().findViewById(R.id.submit).performClick();
  }

  @Test
  public void paymentMethodAndPayerLeadToTheSummary() {
    logIn();
    saveAddress("courier", "Demo", "5 Elm Lane");
    saveAddress("pickup", "Payer", null);
    View root = toPayment(startCheckout(2004, 1));
    toSummary("Debit and credit cards");
    Order order = checkout.getData().getOrder();
    assertEquals("Payment card", order.getPaymentMethod().getName());
    assertEquals("Payer", order.getBillingAddress().getFirstName());
    assertTrue(texts(root).toString(), shows(root, "1 item + Next-day courier"));
    assertTrue(texts(root).toString(), shows(root, "Place order – 22,48 €"));
    assertFalse(page().findViewById(R.id.submit).isEnabled());
  }

  @Test
  public void orderPaidOnThePaymentPageShowsTheConfirmation() throws Exception {
    logIn();
    saveAddress("courier", "Demo", "5 Elm Lane");
    saveAddress("pickup", "Payer", null);
    View root = toPayment(startCheckout(2004, 1));
    toSummary("Debit and credit cards");
    placeOrder();
    waitFor("the payment page", () -> shadowOf(checkout).peekNextStartedActivity() != null);
    Intent request = shadowOf(checkout).getNextStartedActivity();
    assertEquals(WebPayContainerActivity.class.getName(), request.getComponent().getClassName());
    String number = checkout.getData().getOrder().getNumber();

    WebPayContainerActivity pay = Robolectric.buildActivity(WebPayContainerActivity.class, request).setup().get();
    WebView web = pay.findViewById(R.id.webview);
    String page = shadowOf(web).getLastLoadedUrl();
    assertEquals(request.getStringExtra("extra.payment.url"), page);
    // The test is the browser: it follows the page's Pay link and hands each address it reaches to
    // the page's WebViewClient, as the WebView does.
    WebViewClient client = shadowOf(web).getWebViewClient();
    String body = http(page, null);
    assertTrue(body, body.contains("/pay\""));
    String payLink = page + "/pay";
    assertFalse(client.shouldOverrideUrlLoading(web, payLink));
    String[] location = new String[1];
    http(payLink, location);
    assertTrue(location[0], location[0].startsWith("krauta://payment?status=success"));
    client.shouldOverrideUrlLoading(web, location[0]);
    assertTrue(pay.isFinishing());

    returnFrom(request, pay);
    awaitPage("tag.confirmation");
    await(root, "Order no. " + number);
    assertTrue(shows(root, "View order"));
    assertEquals("paid", component().orderRepository().get(checkout.getData().getOrder().getId(), 2)
        .toBlocking().last().getFinancialState());
  }

  /** GET through plain HTTP; with a location holder, redirects are not followed and land there. */
  private static String http(String url, String[] location) throws Exception {
    okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().followRedirects(false).build();
    try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
      if (location != null) location[0] = response.header("Location");
      return response.body().string();
    }
  }

  @Test
  public void choosingCourierOpensTheCourierForm() {
    logIn();
    View root = startCheckout(2004, 1);
    tapRow(root, "Next-day courier");
    waitFor("the courier form", () -> "tag.courier.form".equals(checkout.peakPage()));
    waitFor("the delivery times", () -> shows(root, "09:00"));
    assertEquals("Next-day courier", checkout.getData().getOrder().getShippingMethod().getName());
  }
}
