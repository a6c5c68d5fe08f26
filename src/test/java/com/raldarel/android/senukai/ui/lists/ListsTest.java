/*
 * Drives the wish-list screens under Robolectric against the ServerTest server. ListsListActivity
 * shows the user's lists with a create row, ListItemsActivity shows one list's items, and a
 * settings dialog renames, toggles notifications or deletes the list. Each test logs in, then
 * builds its starting state directly through the app component's repositories (createList,
 * addItem, cart). It then drives the UI and compares what is on screen with a fresh server read
 * from onServer. Results and started activities are read from Robolectric shadows, because nothing
 * routes them between activities here.
 */
package com.raldarel.android.senukai.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import ee.krauta.android.app.R;

/** Wish lists: the user's lists, one list's items, its settings. */
public class ListsTest extends ServerTest {

  private WishList createList(String name) {
    // Waits for the server's created list, so its id is known before any screen opens.
    return component().listRepository().create(name).toBlocking().first();
  }

  /** Puts the product's variant on the list through the app's own product repository. */
  private void addItem(WishList list, long productId, long variantId) {
    // Uses the same repository call the product page's wish-list dialog saves through.
    component().productRepository()
        .updateWishLists(productId, variantId, String.valueOf(list.getId()), null).toBlocking().first();
  }

  /**
   * Passes the id, name and notification flag, the extras ListsListActivity puts in the intent it
   * sends when a list is opened.
   */
  private ListItemsActivity openList(WishList list) {
    return Robolectric.buildActivity(ListItemsActivity.class,
        ListItemsActivity.getIntent(app, list.getId(), list.getName(), list.isNotifiable())).setup().get();
  }

  /** The user's cart as the cart screen loads it; its token is what "move to cart" fills. */
  private Cart cart() {
    // Called before a list is opened, so the cart already exists when items move; called again
    // afterwards to read what arrived.
    return component().cartRepository().getCart(2).toBlocking().first();
  }

  private static View row(Activity activity, int position) {
    RecyclerView list = activity.findViewById(R.id.list);
    // RecyclerView binds holders lazily, so this waits until the position is laid out.
    waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /**
   * The name dialogs for lists share R.id.input and R.id.submit, so one helper fills either.
   */
  private static void submitName(String name) {
    Dialog dialog = shownDialog();
    ((EditText) dialog.findViewById(R.id.input)).setText(name);
    dialog.findViewById(R.id.submit).performClick();
  }

  private static Dialog shownDialog() {
    // getLatestDialog can be null, or an earlier dialog already dismissed, so the wait also
    // requires isShowing.
    waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    return ShadowDialog.getLatestDialog();
  }

  private WishList onServer(WishList list) {
    // A new read each call, so waitFor conditions see server changes.
    return component().listRepository().get(list.getId(), 2).toBlocking().first();
  }

  private static Dialog settings(ListItemsActivity activity) {
    // The action_menu item opens the list's settings dialog.
    shadowOf(activity).clickMenuItem(R.id.action_menu);
    return shownDialog();
  }

  private static void rename(Dialog dialog, String name) {
    // The name field stays hidden until its toggle container is clicked, so the toggle comes
    // first.
    dialog.findViewById(R.id.name_edit_toggle_container).performClick();
    ((EditText) dialog.findViewById(R.id.name_edit_input)).setText(name);
    dialog.findViewById(R.id.name_edit_input_submit).performClick();
  }

  @Test
  public void listsScreenShowsTheUsersListsAndOpensOne() {
    logIn();
    WishList list = createList("Kitchen");
    addItem(list, 1003, 2004);
    ListsListActivity activity = Robolectric.buildActivity(ListsListActivity.class,
        ListsListActivity.getIntent(app)).setup().get();
    View root = activity.getWindow().getDecorView();
    waitFor("the list", () -> shows(root, "Kitchen"));
    // The create row carries only its label, while a list row shows its name and item count, "1"
    // after the one addItem.
    assertEquals(Arrays.asList("Create a new list"), texts(row(activity, 0)));
    assertEquals(Arrays.asList("Kitchen", "1"), texts(row(activity, 1)));

    row(activity, 1).performClick();
    // The lists screen starts the list for a result, so the request is taken from the for-result
    // queue.
    ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
    // A fragment's request code travels in the low 16 bits of the activity's.
    assertEquals(301, next.requestCode & 0xffff);
    assertEquals(ListItemsActivity.class.getName(), next.intent.getComponent().getClassName());
    assertEquals(list.getId(), next.intent.getLongExtra("extra.list.id", 0));
    assertEquals("Kitchen", next.intent.getStringExtra("extra.title"));
  }

  @Test
  public void listsLoadAfterTheAccessTokenExpired() {
    logIn();
    createList("Kitchen");
    // Tokens expire after login and before the screen loads; the list still appearing shows that
    // loading survives the expiry.
    server.expireAccessTokens();
    ListsListActivity activity = Robolectric.buildActivity(ListsListActivity.class,
        ListsListActivity.getIntent(app)).setup().get();
    waitFor("the list", () -> shows(activity.getWindow().getDecorView(), "Kitchen"));
  }

  @Test
  public void emptyStateCreatesTheFirstListThenTheCreateRowAnother() {
    logIn();
    ListsListActivity activity = Robolectric.buildActivity(ListsListActivity.class,
        ListsListActivity.getIntent(app)).setup().get();
    View root = activity.getWindow().getDecorView();
    // With no lists, the empty state is shown in place of the create row.
    waitFor("the empty state", () -> shows(root, "No lists yet"));
    click(root, "Create a list");
    submitName("Garage");
    waitFor("the new list", () -> shows(root, "Garage"));

    // Once a list exists, row 0 is the create row, and clicking it opens the same name dialog.
    row(activity, 0).performClick();
    submitName("Balcony");
    waitFor("the second list", () -> shows(root, "Balcony"));
    assertTrue(shows(root, "Garage"));
  }

  @Test
  public void listScreenShowsItsItemsAndRemovesOne() {
    logIn();
    WishList list = createList("Workshop");
    addItem(list, 1001, 2001);
    addItem(list, 1003, 2004);
    ListItemsActivity activity = openList(list);
    View root = activity.getWindow().getDecorView();
    waitFor("the items", () -> shows(root, "Cordless drill 18 V") && shows(root, "Claw hammer 450 g"));
    assertEquals("Workshop", activity.getTitle().toString());

    // The test does not fix the order of the two items, so it takes whichever row shows the
    // hammer.
    View hammer = shows(row(activity, 0), "Claw hammer") ? row(activity, 0) : row(activity, 1);
    hammer.findViewById(R.id.content).performClick();
    Intent product = shadowOf(activity).getNextStartedActivity();
    assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
    // The product screen gets the product id 1003, not the variant 2004.
    assertEquals(1003, product.getLongExtra("extra.product.id", 0));
    hammer.findViewById(R.id.action_remove).performClick();
    waitFor("the hammer gone", () -> !shows(root, "Claw hammer"));
    assertTrue(shows(root, "Cordless drill 18 V"));
    // One item must remain on the server after the removal, not just on screen.
    assertEquals(1, onServer(list).getItems().size());
    activity.onBackPressed();
    // Leaving after a change returns RESULT_OK to the lists screen.
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }

  @Test
  public void itemMovesToTheCart() {
    logIn();
    WishList list = createList("Workshop");
    addItem(list, 1003, 2004);
    // The cart is read before the list opens, so it exists when the move runs.
    cart();
    ListItemsActivity activity = openList(list);
    View root = activity.getWindow().getDecorView();
    row(activity, 0).findViewById(R.id.move_to_cart).performClick();
    waitFor("the message", () -> shows(root, "Product moved to the cart"));
    waitFor("the empty list", () -> shows(root, "This list is empty"));
    assertEquals(0, onServer(list).getItems().size());
    // The moved variant, 2004, is the cart's first item.
    assertEquals(2004, cart().getItems().get(0).getVariant().getId());
    click(root, "Search");
    // peekNextStartedActivity does not consume the intent, so getNextStartedActivity can still
    // return it for the check.
    waitFor("the search screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
    assertEquals(SearchActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void moveAllPutsEveryItemInTheCart() {
    logIn();
    WishList list = createList("Workshop");
    addItem(list, 1001, 2001);
    addItem(list, 1003, 2004);
    cart();
    ListItemsActivity activity = openList(list);
    View root = activity.getWindow().getDecorView();
    waitFor("the items", () -> shows(root, "Claw hammer 450 g"));
    click(root, "Move all to cart");
    waitFor("the message", () -> shows(root, "Products moved to the cart"));
    waitFor("the empty list", () -> shows(root, "This list is empty"));
    // Both variants, 2001 and 2004, end up in the cart.
    assertEquals(2, cart().getItems().size());
  }

  @Test
  public void settingsRenameTheListAndSwitchItsNotificationsOn() {
    logIn();
    WishList list = createList("Workshop");
    ListItemsActivity activity = openList(list);
    rename(settings(activity), "Tools");
    // getTitle returns a CharSequence, so contentEquals compares its characters.
    waitFor("the new title", () -> "Tools".contentEquals(activity.getTitle()));
    assertEquals("Tools", onServer(list).getName());

    // Settings is reopened, so the switch acts on the list after the rename.
    settings(activity).findViewById(R.id.notification_switch).performClick();
    waitFor("notifications on", () -> onServer(list).isNotifiable());
    // Turning notifications on must keep the earlier rename.
    assertEquals("Tools", onServer(list).getName());
    activity.onBackPressed();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }

  @Test
  public void aRenameTheServerRefusesShowsTheErrorAndKeepsTheName() {
    logIn();
    WishList list = createList("Workshop");
    ListItemsActivity activity = openList(list);
    View root = activity.getWindow().getDecorView();
    // The name has 61 characters, one more than the sixty the string itself names.
    rename(settings(activity), "A name far too long for the server, which takes sixty at most");
    waitFor("the error", () -> shows(root, "The list could not be updated"));
    // A refused rename leaves both the title and the server name unchanged.
    assertEquals("Workshop", activity.getTitle().toString());
    assertEquals("Workshop", onServer(list).getName());
  }

  @Test
  public void deletingTheListClosesItAndTheListsScreenDropsIt() {
    logIn();
    createList("Kitchen");
    ListsListActivity lists = Robolectric.buildActivity(ListsListActivity.class,
        ListsListActivity.getIntent(app)).setup().get();
    View root = lists.getWindow().getDecorView();
    // The list is opened through the lists screen, so ListItemsActivity is built from exactly the
    // intent that screen sends.
    row(lists, 1).performClick();
    Intent opened = shadowOf(lists).getNextStartedActivity();
    ListItemsActivity activity = Robolectric.buildActivity(ListItemsActivity.class, opened).setup().get();
    settings(activity).findViewById(R.id.remove).performClick();
    waitFor("the list screen closed", activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

    // The two activities were built separately, so the delete's result is delivered to the lists
    // screen by hand.
    shadowOf(lists).receiveResult(opened, Activity.RESULT_OK, null);
    waitFor("the empty state", () -> shows(root, "No lists yet"));
    assertTrue(component().listRepository().getAll(2).toBlocking().first().isEmpty());
  }

  @Test
  public void shareSendsTheListsAddress() {
    logIn();
    WishList list = createList("Workshop");
    addItem(list, 1003, 2004);
    ListItemsActivity activity = openList(list);
    waitFor("the item", () -> shows(activity.getWindow().getDecorView(), "Claw hammer"));
    shadowOf(activity).clickMenuItem(R.id.action_share);
    waitFor("the share sheet", () -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(list.getShareUrl(), send.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("Workshop", send.getStringExtra(Intent.EXTRA_SUBJECT));
  }
}
