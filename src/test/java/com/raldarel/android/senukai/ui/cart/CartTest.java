/*
 * Exercises the lobby's cart tab against the test server. Each test puts an item in the signed-in
 * user's cart through the app's cart repository, opens the lobby on that tab and acts on rows of
 * the cart's RecyclerView. Results are checked both in the screen text and in the cart fetched
 * back from the server, so a change that only repaints the view is caught. The controller, lobby
 * and cart fields are filled by openCart and must be set before row, serverCart's comparisons or
 * the lobby's started intents are used.
 */
package com.raldarel.android.senukai.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.checkout.CheckoutActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The cart tab of the lobby: items, prices, quantity, removal, wish list, product, checkout. */
public class CartTest extends ServerTest {

  /**
   * Kept so a test can take the lobby through pause, stop, restart and resume around a delivered
   * result.
   */
  private ActivityController<LobbyActivity> controller;
  private LobbyActivity lobby;
  private CartFragment cart;

  /** Opens the lobby on the cart tab, as a tap on the tab does, and waits for the row of the hammer. */
  private View openCart() {
    controller = Robolectric.buildActivity(LobbyActivity.class, LobbyActivity.getIntent(app, 3)).setup();
    lobby = controller.get();
    // The tab's fragment is found by type among all of the lobby's fragments; if there were
    // several, the last one would win.
    for (Fragment f : lobby.getSupportFragmentManager().getFragments()) {
      if (f instanceof CartFragment) cart = (CartFragment) f;
    }
    assertNotNull(cart);
    View root = cart.getView();
    waitFor("the cart row", () -> shows(root, "Claw hammer"));
    return root;
  }

  private View row(int position) {
    RecyclerView list = cart.recyclerView;
    // A RecyclerView creates and binds its rows only during layout; without this measure and
    // layout pass on a 1080x1920 area, findViewHolderForAdapterPosition returns null.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private Cart serverCart() {
    // toBlocking().last() waits for the request to finish and takes its final emission, so
    // assertions see the server's state after the change.
    return component().cartRepository().getCart(2).toBlocking().last();
  }

  @Test
  public void cartShowsItemsWithPricesAndTotal() {
    logIn();
    component().cartRepository().addItem(2004, 2).toBlocking().last();
    View root = openCart();
    // One unit of variant 2004 costs 12,49 €; with quantity 2 the total is 2 × 12,49 = 24,98 €.
    assertTrue(texts(root).toString(), shows(root, "12,49 €"));
    assertTrue(texts(root).toString(), shows(root, "Total: 24,98 €"));
  }

  @Test
  public void changingTheQuantityUpdatesTheTotal() {
    logIn();
    component().cartRepository().addItem(2004, 1).toBlocking().last();
    View root = openCart();
    EditText amount = row(0).findViewById(R.id.amount_input);
    amount.requestFocus();
    // The new amount is sent only when the editor action fires below; 3 × 12,49 € gives the 37,47
    // € awaited next.
    amount.setText("3");
    amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
    waitFor("the new total", () -> shows(root, "Total: 37,47 €"));
    assertEquals(3, serverCart().getItems().get(0).getQuantity());
  }

  @Test
  public void removingAnItemEmptiesTheCart() {
    logIn();
    component().cartRepository().addItem(2004, 1).toBlocking().last();
    View root = openCart();
    row(0).findViewById(R.id.action_remove).performClick();
    waitFor("the empty total", () -> shows(root, "Total: 0,00 €"));
    // Checked on the screen and on the server cart, since the row could vanish without the server
    // item going.
    assertFalse(shows(root, "Claw hammer"));
    assertTrue(serverCart().getItems().isEmpty());
  }

  @Test
  public void itemMovesToAWishList() {
    logIn();
    WishList list = component().listRepository().create("Workshop").toBlocking().last();
    component().cartRepository().addItem(2004, 1).toBlocking().last();
    openCart();
    row(0).findViewById(R.id.action_wish_list).performClick();
    // The dialog is built after the click's request returns, so it is awaited rather than read at
    // once.
    waitFor("the wish list dialog", () -> cart.listAddDialog != null && cart.listAddDialog.isShowing());
    View dialog = cart.listAddDialog.dialog.getCustomView();
    RecyclerView lists = dialog.findViewById(R.id.list);
    // The same layout pass as in row, here so the dialog's list has bound holders.
    lists.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    lists.layout(0, 0, 1080, 1920);
    assertTrue(texts(dialog).toString(), shows(dialog, "Workshop"));
    lists.findViewHolderForAdapterPosition(1).itemView.performClick();
    // The dialog's own submit button sits beside cancel; the create row in the list has one too.
    ((View) dialog.findViewById(R.id.cancel).getParent()).findViewById(R.id.submit).performClick();
    // 1003 is the product of variant 2004, as the product intent in tappingAnItemOpensItsProduct
    // shows; wish list links are read per product.
    waitFor("the list to hold the hammer", () -> component().productRepository()
        .getWishLists(1003, 2).toBlocking().last().hasLinks(2004));
    // The hammer must be linked to the list made at the start, not just to any list.
    assertTrue(component().productRepository().getWishLists(1003, 2).toBlocking().last()
        .getWishListLink(2004).getWishListIds().contains(list.getId()));
  }

  @Test
  public void tappingAnItemOpensItsProduct() {
    logIn();
    component().cartRepository().addItem(2004, 1).toBlocking().last();
    openCart();
    row(0).findViewById(R.id.content_container).performClick();
    Intent next = shadowOf(lobby).getNextStartedActivity();
    assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1003L, next.getLongExtra("extra.product.id", 0));
  }

  @Test
  public void orderItemsOpensCheckout() {
    logIn();
    component().cartRepository().addItem(2004, 1).toBlocking().last();
    View root = openCart();
    root.findViewById(R.id.checkout_bar).findViewById(R.id.action).performClick();
    Intent next = shadowOf(lobby).getNextStartedActivity();
    assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void orderItemsSignsInFirstThenOpensCheckout() {
    component().cartRepository().addItem(2004, 1).toBlocking().last();
    View root = openCart();
    root.findViewById(R.id.checkout_bar).findViewById(R.id.action).performClick();
    Intent login = shadowOf(lobby).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    // The login screen signs the user in and reports success.
    logIn();
    // Pausing and stopping before the result and restarting after mimics the lobby coming back
    // from the login screen, which is when Android delivers the result.
    controller.pause().stop();
    shadowOf(lobby).receiveResult(login, Activity.RESULT_OK, null);
    controller.restart().resume();
    // The lobby may open its own screens (onboarding) on the way; checkout must be among them.
    waitFor("checkout", () -> {
      // Drains every started intent in order, discarding the ones that are not checkout; the wait
      // retries until checkout has been started.
      for (Intent started; (started = shadowOf(lobby).getNextStartedActivity()) != null; ) {
        if (CheckoutActivity.class.getName().equals(started.getComponent().getClassName())) return true;
      }
      return false;
    });
  }
}
