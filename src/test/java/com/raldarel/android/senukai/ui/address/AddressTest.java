/*
 * Exercises the address book and the address forms against the test server for a signed-in demo
 * user. Addresses are set up and checked through the app's address repository, while the screens
 * are built with Robolectric and driven by setting field text and clicking views. When one screen
 * starts another, the test builds the started screen from the captured intent and returns its
 * result with receiveResult, stopping the caller around that hand-off as a device would. The list
 * type passed to each intent decides which fields the form shows and which saved type the tests
 * expect.
 */
package com.raldarel.android.senukai.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** The address book and the address forms: list, delete, create by type, edit, city. */
@Config(qualifiers = "w400dp-h2000dp")
public class AddressTest extends ServerTest {

  /**
   * Saves an address of the given type through the repository and blocks for its last emission;
   * street may be null, as for a pickup claimer, and the saved address is returned.
   */
  private Address saveAddress(String type, String firstName, String street) {
    return component().addressRepository().save(Address.builder()
        .firstName(firstName).lastName("Shopper").phoneNumber("+37060000059")
        .city(City.create(1, "Riverton")).street(street).postalCode("10115")
        .build(), type).toBlocking().last();
  }

  /**
   * Blocks for the last list the repository emits, which the tests read as the server's state
   * after each change.
   */
  private List<Address> serverAddresses() {
    return component().addressRepository().getAll(2).toBlocking().last();
  }

  /** The list row under root that shows the text, laid out so its views exist. */
  private static View row(View root, String text) {
    // The test window alone may leave the list unmeasured, so measure and layout are forced here:
    // exactly 1080 px wide and at most 4000 px tall. Rows that fit are created and bound as
    // children; rows beyond that height would not be found.
    RecyclerView list = findList(root);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    for (int i = 0; i < list.getChildCount(); i++) {
      if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
    }
    // The failure names every text the list shows, so a wrong or missing row is easy to see.
    throw new AssertionError("no row " + text + " in " + texts(list));
  }

  /**
   * Sets the text directly, without key events, which is enough for the forms that read the fields
   * on submit.
   */
  private static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  @Test
  public void addressBookListsAndDeletes() {
    logIn();
    saveAddress("courier", "Demo", "5 Elm Lane");
    saveAddress("pickup", "Claimer", null);
    AddressesListActivity list = Robolectric.buildActivity(AddressesListActivity.class,
        AddressesListActivity.getIntent(app, 1, "Addresses")).setup().get();
    View root = list.getWindow().getDecorView();
    await(root, "5 Elm Lane");
    // Both addresses were saved, but the book opened with list type 1 must show only the courier
    // one and not the pickup claimer.
    assertFalse(texts(root).toString(), shows(root, "Claimer"));
    row(root, "5 Elm Lane").findViewById(R.id.action_remove).performClick();
    waitFor("the address gone", () -> !shows(root, "5 Elm Lane"));
    // The row vanishing on screen is not enough; the server is polled until two saved addresses
    // minus the deleted one leaves 1.
    waitFor("the address gone on the server", () -> serverAddresses().size() == 1);
  }

  @Test
  public void addressAddedFromTheBookJoinsTheList() {
    logIn();
    saveAddress("courier", "Demo", "5 Elm Lane");
    AddressesListActivity list = Robolectric.buildActivity(AddressesListActivity.class,
        AddressesListActivity.getIntent(app, 1, "Addresses")).setup().get();
    View root = list.getWindow().getDecorView();
    await(root, "5 Elm Lane");
    RecyclerView.Adapter<?> adapter = findList(root).getAdapter();
    // Counts what the adapter's notifications announce from here on, so a later change not
    // reported to the list shows as a mismatch.
    int[] announced = announcedCount(adapter);
    // The "add new address" entry is itself a row of the list, found and clicked like an address.
    row(root, app.getString(R.string.checkout_add_new_address)).performClick();
    Intent create = shadowOf(list).getNextStartedActivity();
    assertEquals(AddressCreationActivity.class.getName(), create.getComponent().getClassName());
    // The address the creation screen would save is saved directly through the repository before
    // the OK result is delivered.
    saveAddress("courier", "Demo", "7 Oak Street");
    shadowOf(list).receiveResult(create, Activity.RESULT_OK, null);
    await(root, "7 Oak Street");
    // One address plus the add row made 2 items; the new address makes 3, and the announced count
    // must agree.
    assertEquals(3, adapter.getItemCount());
    assertEquals(adapter.getItemCount(), announced[0]);
  }

  @Test
  public void deliveryAddressIsCreatedWithAPickedCity() {
    logIn();
    ActivityController<AddressCreationActivity> controller = Robolectric.buildActivity(
        AddressCreationActivity.class, AddressCreationActivity.getIntent(app, 1, "New address")).setup();
    AddressCreationActivity form = controller.get();
    type(form, R.id.name, "Demo Shopper");
    type(form, R.id.phone, "+37060000059");
    type(form, R.id.address, "7 Oak Street");
    type(form, R.id.postal_code, "20100");

    form.findViewById(R.id.city).performClick();
    Intent request = shadowOf(form).getNextStartedActivity();
    assertEquals(CitySelectionActivity.class.getName(), request.getComponent().getClassName());
    CitySelectionActivity cities = Robolectric.buildActivity(CitySelectionActivity.class, request).setup().get();
    View cityRoot = cities.getWindow().getDecorView();
    await(cityRoot, "Hillford");
    type(cities, R.id.input, "lake");
    // Typing "lake" filters the city list; waiting for "Hillford" to go ensures the search result
    // is shown before a row is picked.
    waitFor("the search", () -> !shows(cityRoot, "Hillford"));
    row(cityRoot, "Lakeside").performClick();
    // Picking a row must close the city screen at once with its result set.
    assertTrue(cities.isFinishing());
    // The form is stopped before the city screen's result arrives and restarted after it, the
    // order a device uses when a screen returns.
    controller.pause().stop();
    shadowOf(form).receiveResult(request, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
    controller.restart().resume();
    await(form.findViewById(R.id.city), "Lakeside");

    form.findViewById(R.id.submit).performClick();
    waitFor("the form to close", form::isFinishing);
    // The form returns the created address in its result under "result.address", with the picked
    // city in it.
    Address created = shadowOf(form).getResultIntent().getParcelableExtra("result.address");
    assertEquals("7 Oak Street", created.getStreet());
    assertEquals("Lakeside", created.getCity().getName());
    // The server list holds only the address just created, and a form opened with type 1 must save
    // it as "courier".
    assertEquals("courier", serverAddresses().get(0).getType());
  }

  @Test
  public void claimerIsCreatedWithNameAndPhone() {
    logIn();
    AddressCreationActivity form = Robolectric.buildActivity(AddressCreationActivity.class,
        AddressCreationActivity.getIntent(app, 2, "New claimer")).setup().get();
    // The claimer form has no street field; a name and phone suffice.
    assertEquals(View.GONE, form.findViewById(R.id.address).getVisibility());
    type(form, R.id.name, "Ann Marie Lee");
    type(form, R.id.phone, "+37060000011");
    form.findViewById(R.id.submit).performClick();
    waitFor("the form to close", form::isFinishing);
    Address created = serverAddresses().get(0);
    assertEquals("pickup", created.getType());
    // The full name is split at its first space: "Ann Marie Lee" gives first name "Ann" and last
    // name "Marie Lee".
    assertEquals("Ann", created.getFirstName());
    assertEquals("Marie Lee", created.getLastName());
  }

  @Test
  public void companyPayerIsCreatedUnderTheUsersName() {
    logIn();
    AddressCreationActivity form = Robolectric.buildActivity(AddressCreationActivity.class,
        AddressCreationActivity.getIntent(app, 4, "New payer")).setup().get();
    // With type 4 the company fields appear once the form is ready, and the person's name field is
    // hidden.
    waitFor("the company fields", () -> form.findViewById(R.id.company_name).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, form.findViewById(R.id.name).getVisibility());
    type(form, R.id.company_name, "Example Ltd");
    type(form, R.id.company_code, "12345678");
    type(form, R.id.company_address, "1 Dock Road, Lakeside");
    form.findViewById(R.id.submit).performClick();
    waitFor("the form to close", form::isFinishing);
    Address created = serverAddresses().get(0);
    assertEquals("company", created.getType());
    // With no name field, the payer is saved under the signed-in user's first name, "Demo",
    // alongside the company's name.
    assertEquals("Demo", created.getFirstName());
    assertEquals("Example Ltd", created.getCompanyName());
  }

  @Test
  public void payerFormOffersACompany() {
    logIn();
    AddressCreationActivity form = Robolectric.buildActivity(AddressCreationActivity.class,
        AddressCreationActivity.getIntent(app, 3, "New payer")).setup().get();
    TabLayout tabs = form.findViewById(R.id.payer_tabs);
    waitFor("the payer tabs", () -> tabs.getVisibility() == View.VISIBLE);
    // With type 3 the form first shows the person's fields; only selecting the second tab, index
    // 1, reveals the company fields.
    assertEquals(View.GONE, form.findViewById(R.id.company_name).getVisibility());
    tabs.getTabAt(1).select();
    waitFor("the company fields", () -> form.findViewById(R.id.company_name).getVisibility() == View.VISIBLE);
  }

  @Test
  public void serverFieldErrorsShowOnTheInputs() {
    logIn();
    AddressCreationActivity form = Robolectric.buildActivity(AddressCreationActivity.class,
        AddressCreationActivity.getIntent(app, 1, "New address")).setup().get();
    type(form, R.id.name, "Demo Shopper");
    type(form, R.id.phone, "call me");
    form.findViewById(R.id.submit).performClick();
    waitFor("the phone error", () -> ((EditText) form.findViewById(R.id.phone)).getError() != null);
    // Both field errors come back from one submit: "call me" is rejected as a phone and the
    // untouched street as blank, each on its own input.
    assertEquals("is not a valid phone number", ((EditText) form.findViewById(R.id.phone)).getError().toString());
    assertEquals("can't be blank", ((EditText) form.findViewById(R.id.address)).getError().toString());
    // A rejected submit keeps the form open for corrections.
    assertFalse(form.isFinishing());
  }

  @Test
  public void addressIsEditedFromTheBook() {
    logIn();
    saveAddress("courier", "Demo", "5 Elm Lane");
    ActivityController<AddressesListActivity> controller = Robolectric.buildActivity(
        AddressesListActivity.class, AddressesListActivity.getIntent(app, 1, "Addresses")).setup();
    AddressesListActivity list = controller.get();
    View root = list.getWindow().getDecorView();
    await(root, "5 Elm Lane");
    // Tapping the row's content, not its remove button, opens the edit screen for that address.
    row(root, "5 Elm Lane").findViewById(R.id.content).performClick();
    Intent request = shadowOf(list).getNextStartedActivity();
    assertEquals(AddressEditActivity.class.getName(), request.getComponent().getClassName());
    AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, request).setup().get();
    // The edit screen opens filled with the stored street.
    assertEquals("5 Elm Lane", ((EditText) edit.findViewById(R.id.address)).getText().toString());
    type(edit, R.id.address, "9 Birch Road");
    edit.findViewById(R.id.submit).performClick();
    waitFor("the form to close", edit::isFinishing);
    // The list is stopped and restarted around the result, and the new street must show in it
    // afterwards.
    controller.pause().stop();
    shadowOf(list).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    controller.restart().resume();
    await(root, "9 Birch Road");
    // A successful save leaves no error on the name field.
    assertNull(((EditText) edit.findViewById(R.id.name)).getError());
  }
}
