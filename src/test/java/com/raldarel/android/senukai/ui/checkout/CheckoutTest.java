/*
 * Walks an order through CheckoutActivity against the test server: shipping method, the courier,
 * store or locker form, payment method and payer, the summary, and payment. The activity shows one
 * page fragment at a time under a tag read through peakPage, and the order being built is read
 * back from getData after each step. Pickers and forms started by a page run as their own
 * Robolectric activities, and their result is handed back through returnFrom with the lifecycle
 * steps Android takes around it. The helpers chain: startCheckout, toPayment, toSummary and
 * placeOrder each need the step before, and onSummary bundles the first three.
 */
package com.raldarel.android.senukai.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListActivity;
import com.raldarel.android.senukai.ui.orders.OrderDetailsActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;
import com.raldarel.android.senukai.utils.widgets.SelectorLayout;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Checkout from the cart: shipping, delivery forms, payment, summary, order. */
@Config(qualifiers = "w400dp-h2000dp")
public class CheckoutTest extends ServerTest {

  /**
   * Kept so returnFrom can take checkout through pause, stop, restart and resume around a
   * delivered result.
   */
  private ActivityController<CheckoutActivity> controller;
  private CheckoutActivity checkout;

  /** Opens checkout as the cart's "Order items" does, with the item in the signed-in user's cart. */
  private View startCheckout(long variantId, int quantity) {
    component().cartRepository().addItem(variantId, quantity).toBlocking().last();
    controller = Robolectric.buildActivity(CheckoutActivity.class, CheckoutActivity.getIntent(app)).setup();
    checkout = controller.get();
    View root = checkout.getWindow().getDecorView();
    // The shipping method list has loaded once this row shows; every test starts from there.
    await(root, "Collect in store");
    return root;
  }

  private static void layOut(View view) {
    // The width is fixed but the height is AT_MOST 4000, so the view takes the height its content
    // needs and layout uses that measured height, which binds the rows of a list.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    view.layout(0, 0, 1080, view.getMeasuredHeight());
  }

  /** Taps the first list row under root that shows the text, once the list has it. */
  private static void tapRow(View root, String text) {
    try {
      // A timeout is rethrown with the screen's texts so the failure shows what was there instead.
      waitFor("row " + text, () -> findList(root, text) != null);
    } catch (AssertionError e) {
      throw new AssertionError("no row " + text + " in " + texts(root));
    }
    RecyclerView list = findList(root, text);
    layOut(list);
    for (int i = 0; i < list.getChildCount(); i++) {
      if (shows(list.getChildAt(i), text)) {
        // A row with no adapter position has not been bound yet and may carry a stale click
        // listener, so the tap is refused.
        if (list.getChildAdapterPosition(list.getChildAt(i)) == RecyclerView.NO_POSITION) {
          throw new AssertionError("row " + text + " not bound yet");
        }
        list.getChildAt(i).performClick();
        return;
      }
    }
    throw new AssertionError("no row " + text + " in " + texts(list));
  }

  private static RecyclerView findList(View view, String text) {
    // Hidden subtrees are skipped, so a list on a page that is gone or invisible never matches.
    if (view.getVisibility() != View.VISIBLE) return null;
    // The search is depth-first and the first match wins; an outer RecyclerView showing the text
    // is returned before any list inside it.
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

  @Test
  public void aSecondMethodTappedAtOnceIsSentToo() {
    logIn();
    View root = startCheckout(2004, 1);
    List<Object> sent = new ArrayList<>();
    // Subscribes to the presenter's dispatcher before the taps, so every shipping-method update
    // action is recorded with its payload.
    checkout.getPresenter().dispatcher.toObservable()
        .filter(action -> "action.checkout.update.shipping.method".equals(action.getType()))
        .subscribe(action -> sent.add(action.getObject()));
    RecyclerView list = findList(root, "Parcel locker");
    layOut(list);
    View courier = null;
    View locker = null;
    for (int i = 0; i < list.getChildCount(); i++) {
      if (shows(list.getChildAt(i), "Next-day courier")) courier = list.getChildAt(i);
      if (shows(list.getChildAt(i), "Parcel locker")) locker = list.getChildAt(i);
    }
    // Two clicks with no wait between: both must go out as actions, the second not dropped while
    // the first is in flight.
    courier.performClick();
    locker.performClick();
    assertEquals(2, sent.size());
  }

  @Test
  public void stepAndEditModeOutliveTheSavedState() {
    CheckoutViewState state = new CheckoutViewState();
    state.step = 3;
    state.editMode = true;
    Parcel parcel = Parcel.obtain();
    state.writeToParcel(parcel, 0);
    // The parcel is rewound before reading, since createFromParcel reads from the current
    // position.
    parcel.setDataPosition(0);
    CheckoutViewState restored = CheckoutViewState.CREATOR.createFromParcel(parcel);
    assertEquals(3, restored.step);
    assertTrue(restored.editMode);
  }

  /** A saved address of the demo user, made through the app's repository as its address form does. */
  private Address saveAddress(String type, String firstName, String street) {
    // Street is left null for pickup addresses, which serve only as payer or claimer.
    return component().addressRepository().save(Address.builder()
        .firstName(firstName).lastName("Shopper").phoneNumber("+37060000059")
        .city(City.create(1, "Riverton")).street(street).postalCode("10115")
        .build(), type).toBlocking().last();
  }

  private void awaitPage(String tag) {
    try {
      // The tag alone is not enough: the fragment must also be resumed, since pages read the order
      // and bind their views on the way in.
      waitFor(tag, () -> tag.equals(checkout.peakPage()) && checkout.currentFragment != null
          && checkout.currentFragment.isResumed());
    } catch (AssertionError e) {
      throw new AssertionError("no " + tag + " but " + checkout.peakPage() + ": "
          + texts(checkout.getWindow().getDecorView()));
    }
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
    // Advance stays off until a delivery time has been chosen.
    assertFalse(page().findViewById(R.id.advance).isEnabled());
    SelectorLayout times = page().findViewById(R.id.time_selector);
    // Child 1 is the second slot; the first slot is 09:00-12:00 and this one ends in 12:00-15:00,
    // as asserted below.
    times.getChildAt(1).performClick();
    waitFor("the delivery time on the order", () -> checkout.getData().getOrder().getDeliveryTime() != null);
    ViewGroup services = page().findViewById(R.id.service_container);
    services.getChildAt(0).findViewById(R.id.checkbox).performClick();
    // The order's service list already holds the shipping method itself, so one ticked extra makes
    // 2.
    waitFor("the service on the order", () -> checkout.getData().getOrder().getServices().size() == 2);
    ((EditText) page().findViewById(R.id.comment)).setText("Ring twice");
    page().findViewById(R.id.advance).performClick();
    awaitPage("tag.payment.method.selection");
    waitFor("the comment on the order", () -> checkout.getData().getOrder().getComment() != null);
    Order order = checkout.getData().getOrder();
    assertTrue(order.getDeliveryTime().getInterval().endsWith("12:00-15:00"));
    assertEquals("Ring twice", order.getComment());
    // The ticked service is found on the order through its text.
    assertTrue(order.getServices().toString(), order.getServices().toString().contains("Carry up to the apartment"));
  }

  @Test
  public void untickedServiceIsRemoved() {
    logIn();
    View root = startCheckout(2004, 1);
    tapRow(root, "Next-day courier");
    awaitPage("tag.courier.form");
    await(root, "Assembly");
    ViewGroup services = page().findViewById(R.id.service_container);
    services.getChildAt(2).findViewById(R.id.checkbox).performClick();
    waitFor("the service on the order", () -> checkout.getData().getOrder().getServices().size() == 2);
    // Looked up again because the container may rebuild its rows after the order changes.
    services = page().findViewById(R.id.service_container);
    services.getChildAt(2).findViewById(R.id.checkbox).performClick();
    // Unticking leaves only the shipping method, whose name is checked next.
    waitFor("the service off the order", () -> checkout.getData().getOrder().getServices().size() == 1);
    assertEquals("Next-day courier", checkout.getData().getOrder().getServices().get(0).getName());
  }

  @Test
  public void checkoutStartsAfterAnExpiredSignInIsRenewed() {
    logIn();
    // Tokens expire on the server after sign-in, so the first checkout requests must renew them
    // for the methods to load.
    server.expireAccessTokens();
    View root = startCheckout(2004, 1);
    assertTrue(shows(root, "Parcel locker"));
  }

  @Test
  public void courierTakesANewlyAddedAddress() {
    logIn();
    View root = startCheckout(2004, 1);
    tapRow(root, "Next-day courier");
    awaitPage("tag.courier.form");
    // The saved addresses have loaded, none: the empty row stands in for the list.
    waitFor("the empty address row", () -> page().findViewById(R.id.address_new_button).getVisibility() == View.GONE);
    page().findViewById(R.id.address_empty_selection).performClick();
    Intent request = shadowOf(checkout).getNextStartedActivity();
    assertEquals(AddressCreationActivity.class.getName(), request.getComponent().getClassName());
    // Type 1 is the value the courier page asks the address form for.
    assertEquals(1, request.getIntExtra("extra.address.type", 0));
    // What the address form hands back once the server has saved the address.
    Address added = saveAddress("courier", "Demo", "7 Oak Street");
    controller.pause().stop();
    // The saved address travels back under the form's result key, as it would from the form.
    shadowOf(checkout).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("result.address", added));
    controller.restart().resume();
    waitFor("the address on the order", () -> checkout.getData().getOrder().getShippingAddress() != null);
    assertEquals("7 Oak Street", checkout.getData().getOrder().getShippingAddress().getStreet());
    waitFor("the address on the page", () -> shows(page(), "7 Oak Street"));
  }

  @Test
  public void payerIsCreatedFromThePaymentPage() {
    logIn();
    saveAddress("courier", "Demo", "5 Elm Lane");
    View root = toPayment(startCheckout(2004, 1));
    layOut(page());
    page().findViewById(R.id.claimer_new_button).performClick();
    Intent request = shadowOf(checkout).getNextStartedActivity();
    assertEquals(AddressCreationActivity.class.getName(), request.getComponent().getClassName());
    // The real address form runs here, so its own save and result are what checkout receives.
    AddressCreationActivity form = Robolectric.buildActivity(AddressCreationActivity.class, request).setup().get();
    ((EditText) form.findViewById(R.id.name)).setText("Paula Payer");
    ((EditText) form.findViewById(R.id.phone)).setText("+37060000022");
    form.findViewById(R.id.submit).performClick();
    waitFor("the form to close", form::isFinishing);
    returnFrom(request, form);
    waitFor("the payer on the order", () -> checkout.getData().getOrder().getBillingAddress() != null);
    // The single name field is split: its first word becomes the first name.
    assertEquals("Paula", checkout.getData().getOrder().getBillingAddress().getFirstName());
    await(root, "Paula Payer");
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
    // Advancing also saves the comment; its answer must be in before the next change, or it can
    // land last and stand for the order.
    waitFor("the comment saved", () -> checkout.findViewById(R.id.progress_indicator).getVisibility() != View.VISIBLE);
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
    // A tap in a picker sets the result and finishes the picker; the result must be in place
    // before it is handed back.
    assertTrue(activity.isFinishing());
    returnFrom(request, activity);
  }

  /** Back in checkout from the screen it started, with that screen's result, as Android does. */
  private void returnFrom(Intent request, Activity finished) {
    controller.pause().stop();
    // The finished activity's own result code and data are exactly what checkout receives.
    shadowOf(checkout).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    controller.restart().resume();
  }

  /** From the payment page: the method from its picker, the first payer in the list, on to the summary. */
  private void toSummary(String methodRow) {
    // The empty selection row opens the payment method picker, whose result sets the method.
    page().findViewById(R.id.payment_method_empty_selection).performClick();
    pick(PaymentMethodSelectionActivity.class, methodRow);
    waitFor("the payment method on the order", () -> checkout.getData().getOrder().getPaymentMethod() != null);
    layOut(page());
    // "Payer" is the first name of the pickup address saved by the callers, listed here as a
    // payer.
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
    // The row is labelled "Debit and credit cards" but the method it sets is named "Payment card".
    assertEquals("Payment card", order.getPaymentMethod().getName());
    assertEquals("Payer", order.getBillingAddress().getFirstName());
    assertTrue(texts(root).toString(), shows(root, "1 item + Next-day courier"));
    // The 12,49 € item plus the courier fee gives 22,48 €, so the fee is 22,48 − 12,49 = 9,99 €.
    assertTrue(texts(root).toString(), shows(root, "Place order – 22,48 €"));
    // Submit stays off until the purchase rules are ticked, which placeOrder does.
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
    // Read now, before payment, to match against the confirmation and the order screen.
    String number = checkout.getData().getOrder().getNumber();

    WebPayContainerActivity pay = Robolectric.buildActivity(WebPayContainerActivity.class, request).setup().get();
    WebView web = pay.findViewById(R.id.webview);
    // The payment screen loads exactly the address it was handed.
    String page = shadowOf(web).getLastLoadedUrl();
    assertEquals(request.getStringExtra("extra.payment.url"), page);
    // The test is the browser: it follows the page's Pay link and hands each address it reaches to
    // the page's WebViewClient, as the WebView does.
    WebViewClient client = shadowOf(web).getWebViewClient();
    String body = http(page, null);
    assertTrue(body, body.contains("/pay\""));
    String payLink = page + "/pay";
    // An ordinary page link returns false, so the WebView loads it itself.
    assertFalse(client.shouldOverrideUrlLoading(web, payLink));
    String[] location = new String[1];
    // Redirects are not followed, so the Pay link's Location header holds where the browser would
    // be sent next.
    http(payLink, location);
    assertTrue(location[0], location[0].startsWith("krauta://payment?status=success"));
    // Handing the success address to the client is what finishes the payment screen.
    client.shouldOverrideUrlLoading(web, location[0]);
    assertTrue(pay.isFinishing());

    returnFrom(request, pay);
    awaitPage("tag.confirmation");
    await(root, "Order no. " + number);
    // The server must record the payment too, not just the screen.
    assertEquals("paid", component().orderRepository().get(checkout.getData().getOrder().getId(), 2)
        .toBlocking().last().getFinancialState());
    tapText(root, "View order");
    waitFor("the order screen", () -> shadowOf(checkout).peekNextStartedActivity() != null);
    Intent next = shadowOf(checkout).getNextStartedActivity();
    assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
    // The order screen gets the same order as a parcelable.
    assertEquals(number, ((Order) next.getParcelableExtra("extra.order")).getNumber());
  }

  private static void tapText(View view, String text) {
    if (!tapTextIn(view, text)) throw new AssertionError("no " + text + " in " + texts(view));
  }

  private static boolean tapTextIn(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return false;
    // Matches the whole text exactly; the first visible match in depth-first order is clicked and
    // its click result returned.
    if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
      return view.performClick();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (tapTextIn(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** Signed in with a courier address and a payer, the hammer in the cart, checkout on the summary. */
  private View onSummary(String methodRow) {
    logIn();
    saveAddress("courier", "Demo", "5 Elm Lane");
    saveAddress("pickup", "Payer", null);
    View root = toPayment(startCheckout(2004, 1));
    toSummary(methodRow);
    return root;
  }

  @Test
  public void shippingEditedFromTheSummaryReturnsToIt() {
    View root = onSummary("Debit and credit cards");
    // Tapping the shipping block on the summary puts checkout in edit mode at the shipping step.
    page().findViewById(R.id.shipping_container).performClick();
    awaitPage("tag.shipping.method.selection");
    tapRow(root, "Courier");
    // "Courier" is a different method from "Next-day courier"; its identifier confirms the switch.
    waitFor("the new method", () -> "COURIER".equals(checkout.getData().getOrder().getShippingMethod().getIdentifier()));
    awaitPage("tag.courier.form");
    // The new method's own time slots replace the old one's.
    waitFor("the slots", () -> ((SelectorLayout) page().findViewById(R.id.time_selector)).getChildCount() > 0);
    ((SelectorLayout) page().findViewById(R.id.time_selector)).getChildAt(0).performClick();
    waitFor("the delivery time on the order", () -> checkout.getData().getOrder().getDeliveryTime() != null);
    page().findViewById(R.id.advance).performClick();
    awaitPage("tag.summary");
    await(root, "1 item + Courier");
    // Advancing from the edited step returns to the summary and leaves edit mode.
    assertFalse(checkout.isEditMode());
  }

  @Test
  public void paymentEditedFromTheSummaryReturnsToIt() {
    View root = onSummary("Debit and credit cards");
    page().findViewById(R.id.payment_container).performClick();
    awaitPage("tag.payment.method.selection");
    // The method row opens the picker again, this time to change the method.
    page().findViewById(R.id.payment_method).performClick();
    pick(PaymentMethodSelectionActivity.class, "Harbor Bank");
    waitFor("the new method", () -> "Harbor Bank".equals(checkout.getData().getOrder().getPaymentMethod().getName()));
    page().findViewById(R.id.advance).performClick();
    awaitPage("tag.summary");
    await(root, "Harbor Bank");
  }

  /** The toolbar's continue, which the form pages show in place of an advance button. */
  private void continueFromForm() {
    // In edit mode the form pages show a toolbar continue, which must be hidden again once back on
    // the summary.
    assertTrue(checkout.menu.findItem(R.id.action_continue).isVisible());
    shadowOf(checkout).clickMenuItem(R.id.action_continue);
    awaitPage("tag.summary");
    assertFalse(checkout.isEditMode());
    assertFalse(checkout.menu.findItem(R.id.action_continue).isVisible());
  }

  @Test
  public void courierFormEditedFromTheSummaryReturnsToIt() {
    View root = onSummary("Debit and credit cards");
    // Saved after reaching the summary so the address picker lists it next to the first address.
    saveAddress("courier", "Other", "9 Oak Road");
    page().findViewById(R.id.shipping_container).performClick();
    awaitPage("tag.shipping.method.selection");
    tapRow(root, "Next-day courier");
    awaitPage("tag.courier.form");
    assertTrue(checkout.currentFragment instanceof CourierFormFragment);
    // Tapping the chosen address opens the address picker.
    tapRow(page(), "5 Elm Lane");
    pick(AddressSelectionActivity.class, "9 Oak Road");
    waitFor("the new address", () -> "Other".equals(checkout.getData().getOrder().getShippingAddress().getFirstName()));
    // The delivery time row opens its own picker.
    tapRow(page(), "Delivery time");
    pick(DeliveryTimeSelectionActivity.class, "12:00-15:00");
    waitFor("the new time", () -> checkout.getData().getOrder().getDeliveryTime().getInterval().endsWith("12:00-15:00"));
    continueFromForm();
    await(root, "9 Oak Road");
  }

  @Test
  public void bankLinkFormEditedFromTheSummaryReturnsToIt() {
    View root = onSummary("North Bank");
    page().findViewById(R.id.payment_container).performClick();
    awaitPage("tag.payment.method.selection");
    assertTrue(checkout.currentFragment instanceof PaymentInfoFormFragment);
    tapRow(page(), "North Bank");
    // The bank rows show only the banks' logos: the list is North Bank, then Harbor Bank.
    Intent request = shadowOf(checkout).getNextStartedActivity();
    Activity banks = Robolectric.buildActivity(BankLinkSelectionActivity.class, request).setup().get();
    RecyclerView list = banks.findViewById(R.id.list);
    layOut(list);
    list.getChildAt(2).performClick();
    returnFrom(request, banks);
    waitFor("the new bank", () -> "Harbor Bank".equals(checkout.getData().getOrder().getPaymentMethod().getName()));
    continueFromForm();
    await(root, "Harbor Bank");
  }

  @Test
  public void summaryListsTheItemsBeingBought() {
    onSummary("Debit and credit cards");
    page().findViewById(R.id.cart_container).performClick();
    Intent next = shadowOf(checkout).getNextStartedActivity();
    assertEquals(ItemListActivity.class.getName(), next.getComponent().getClassName());
    View list = Robolectric.buildActivity(ItemListActivity.class, next).setup().get().getWindow().getDecorView();
    await(list, "Claw hammer 450 g");
    assertTrue(texts(list).toString(), shows(list, "12,49 €"));
    assertTrue(texts(list).toString(), shows(list, "Next-day courier"));
    assertTrue(texts(list).toString(), shows(list, "22,48 €"));
  }

  @Test
  public void discountCodeIsAppliedAndRemoved() {
    View root = onSummary("Debit and credit cards");
    ((EditText) page().findViewById(R.id.code_input)).setText("TOOLS15");
    page().findViewById(R.id.code_submit).performClick();
    waitFor("the coupon", () -> page().findViewById(R.id.coupon_layout).getVisibility() == View.VISIBLE);
    assertTrue(texts(root).toString(), shows(root, "TOOLS15"));
    // The 1,87 € discount comes off the 22,48 € total: 22,48 − 1,87 = 20,61 €.
    assertTrue(texts(root).toString(), shows(root, "-1,87 €"));
    assertTrue(texts(root).toString(), shows(root, "Place order – 20,61 €"));
    page().findViewById(R.id.coupon_remove).performClick();
    waitFor("the coupon gone", () -> checkout.getData().getOrder().getCoupon() == null
        || checkout.getData().getOrder().getCoupon().isEmpty());
    assertFalse(shows(root, "TOOLS15"));
    assertTrue(texts(root).toString(), shows(root, "Place order – 22,48 €"));
  }

  @Test
  public void refusedDiscountCodeShowsTheServersReason() {
    View root = onSummary("Debit and credit cards");
    ((EditText) page().findViewById(R.id.code_input)).setText("SAVE5");
    page().findViewById(R.id.code_submit).performClick();
    // The 22,48 € order falls short of the minimum the server names, so the code is refused and no
    // coupon block appears.
    await(root, "This coupon needs an order of at least 30");
    assertEquals(View.GONE, page().findViewById(R.id.coupon_layout).getVisibility());
  }

  @Test
  public void purchaseRulesOpenFromTheSummary() {
    onSummary("Debit and credit cards");
    page().findViewById(R.id.rules).performClick();
    waitFor("the rules page", () -> shadowOf(checkout).peekNextStartedActivity() != null);
    Intent next = shadowOf(checkout).getNextStartedActivity();
    assertEquals(WebContentActivity.class.getName(), next.getComponent().getClassName());
    // The rules page address is built from the test server's base URL.
    assertEquals(server.url() + "pages/terms.html", next.getStringExtra("extra.url"));
  }

  @Test
  public void newsletterBoxSubscribes() {
    onSummary("Debit and credit cards");
    page().findViewById(R.id.newsletter_confirmation).performClick();
    waitFor("the subscription", () -> checkout.getData().isSubscribedToNewsletter());
  }

  @Test
  public void bankLinkHandsTheOrderToTheBankApp() {
    Intent bankApp = new Intent("banklink.action.PAY").addCategory(Intent.CATEGORY_DEFAULT);
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "bank.example";
    info.activityInfo.name = "bank.example.PayActivity";
    // Registering an activity for the bank action makes it resolvable, so the app hands the order
    // to that app instead of opening the payment page.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(bankApp, info);
    View root = onSummary("North Bank");
    placeOrder();
    waitFor("the bank app", () -> shadowOf(checkout).peekNextStartedActivity() != null);
    Intent request = shadowOf(checkout).getNextStartedActivity();
    Order order = checkout.getData().getOrder();
    assertEquals("banklink.action.PAY", request.getAction());
    assertEquals(order.getNumber(), request.getStringExtra("order_number"));
    // The bank app gets the order number and a country code as extras.
    assertEquals("EE", request.getStringExtra("banklink.extra.COUNTRY"));
  }

  @Test
  public void bankLinkWithoutTheBankAppFallsBackToThePaymentPage() {
    onSummary("North Bank");
    placeOrder();
    waitFor("the payment page", () -> shadowOf(checkout).peekNextStartedActivity() != null);
    Intent request = shadowOf(checkout).getNextStartedActivity();
    assertEquals(WebPayContainerActivity.class.getName(), request.getComponent().getClassName());
    // With no handler for the bank action, the web payment screen opens on the order's own payment
    // start address.
    assertEquals(checkout.getData().getOrder().getInitiatePaymentUrl(), request.getStringExtra("extra.payment.url"));
  }

  @Test
  public void cancelClosesCheckout() {
    logIn();
    startCheckout(2004, 1);
    shadowOf(checkout).clickMenuItem(R.id.action_cancel);
    // Cancel finishes checkout directly, without a confirmation step.
    assertTrue(checkout.isFinishing());
  }

  /** GET through plain HTTP; with a location holder, redirects are not followed and land there. */
  private static String http(String url, String[] location) throws Exception {
    // Redirects are off so a redirect's Location can be captured; with no location holder, only
    // the body is returned.
    okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().followRedirects(false).build();
    try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
      // Location is null when the response is not a redirect.
      if (location != null) location[0] = response.header("Location");
      // try-with-resources closes the response once the body has been read.
      return response.body().string();
    }
  }

  @Test
  public void collectInStoreTakesTheStoreAndTheClaimer() {
    logIn();
    saveAddress("pickup", "Claimer", null);
    View root = startCheckout(2004, 1);
    tapRow(root, "Collect in store");
    awaitPage("tag.pick.up.form");
    page().findViewById(R.id.pick_up_point_empty_selection).performClick();
    pick(PickUpPointSelectionActivity.class, "3 Pier Road");
    waitFor("the store on the order", () -> checkout.getData().getOrder().getPickupPoint() != null);
    await(root, "3 Pier Road");
    layOut(page());
    // "Claimer" is the first name of the pickup address saved above.
    tapRow(page(), "Claimer");
    waitFor("the claimer on the order", () -> checkout.getData().getOrder().getShippingAddress() != null);
    page().findViewById(R.id.advance).performClick();
    awaitPage("tag.payment.method.selection");
    // For store pickup, the claimer is stored as the order's shipping address.
    assertEquals("Claimer", checkout.getData().getOrder().getShippingAddress().getFirstName());
  }

  @Test
  public void parcelTerminalIsSearchedAndPicked() {
    logIn();
    saveAddress("pickup", "Claimer", null);
    View root = startCheckout(2004, 1);
    tapRow(root, "Parcel locker");
    awaitPage("tag.parcel.terminal.form");
    page().findViewById(R.id.pick_up_point_empty_selection).performClick();
    Intent request = shadowOf(checkout).getNextStartedActivity();
    assertEquals(ParcelTerminalSelectionActivity.class.getName(), request.getComponent().getClassName());
    ParcelTerminalSelectionActivity terminals =
        Robolectric.buildActivity(ParcelTerminalSelectionActivity.class, request).setup().get();
    View list = terminals.getWindow().getDecorView();
    await(list, "Parcel locker Riverton Station");
    ((EditText) terminals.findViewById(R.id.input)).setText("lakeside mall");
    waitFor("the search", () -> !shows(list, "Riverton Station"));
    tapRow(list, "Parcel locker Lakeside Mall");
    // Picking a terminal closes the picker with its result.
    assertTrue(terminals.isFinishing());
    returnFrom(request, terminals);
    waitFor("the terminal on the order", () -> checkout.getData().getOrder().getPickupPoint() != null);
    await(root, "Parcel locker Lakeside Mall");
    layOut(page());
    tapRow(page(), "Claimer");
    waitFor("the claimer on the order", () -> checkout.getData().getOrder().getShippingAddress() != null);
    page().findViewById(R.id.advance).performClick();
    awaitPage("tag.payment.method.selection");
  }

}
