/*
 * Tests ListAddDialog as ProductActivity opens it for product 1001, checking that its checkboxes
 * show and change which wish lists hold the product. Lists are created and read straight through
 * the app component's listRepository, and product placement is set beforehand through
 * productRepository. The UI then toggles rows and submits, and each test waits until the server
 * reflects the change. In the dialog's RecyclerView, position 0 is always the create row and the
 * lists start at position 1.
 */
package com.raldarel.android.senukai.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;
import com.raldarel.android.senukai.ui.products.ProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import ee.krauta.android.app.R;

/** The dialog a product page opens to put the product on the user's wish lists. */
public class ListAddDialogTest extends ServerTest {

  private WishList createList(String name) {
    // toBlocking().first() waits for the created list, so it exists on the server before the
    // activity loads.
    return component().listRepository().create(name).toBlocking().first();
  }

  private List<WishListItem> itemsOf(WishList list) {
    // Reads the list again on every call, so conditions passed to waitFor see each new server
    // state.
    return component().listRepository().get(list.getId(), 2).toBlocking().first().getItems();
  }

  /** The drill's page, with the wish-list dialog opened from its bar. */
  private ListAddDialog openDialog(ProductActivity activity) {
    // The bar button is clicked only after the product's name is on screen.
    waitFor("the product", () -> shows(activity.getWindow().getDecorView(), "Cordless drill 18 V"));
    activity.findViewById(R.id.action_secondary).performClick();
    // wishListDialog is a field of the activity that stays null until the click builds the dialog.
    waitFor("the dialog", () -> activity.wishListDialog != null && activity.wishListDialog.isShowing());
    return activity.wishListDialog;
  }

  /**
   * RecyclerView binds rows lazily, so findViewHolderForAdapterPosition is null until layout
   * reaches that position; the wait covers that.
   */
  private static View row(ListAddDialog dialog, int position) {
    RecyclerView list = dialog.dialog.getCustomView().findViewById(R.id.list);
    waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The dialog's own OK (the create row has a submit button too). */
  private static void submit(ListAddDialog dialog) {
    ((ViewGroup) dialog.dialog.getCustomView()).getChildAt(1).findViewById(R.id.submit).performClick();
  }

  @Test
  public void checkedListsGetTheProductAndUncheckedOnesLoseIt() {
    logIn();
    WishList workshop = createList("Workshop");
    WishList garden = createList("Garden");
    // Puts variant 2001 of product 1001 on Garden only, so the dialog opens with Garden checked
    // and Workshop unchecked.
    component().productRepository().updateWishLists(1001, 2001, String.valueOf(garden.getId()), null)
        .toBlocking().first();
    ProductActivity activity = Robolectric.buildActivity(ProductActivity.class,
        ProductActivity.createIntent(app, 1001)).setup().get();
    ListAddDialog dialog = openDialog(activity);

    // Newest list first, below the create row; the list already holding the product is checked.
    assertTrue(shows(row(dialog, 1), "Garden"));
    assertTrue(((CheckBox) row(dialog, 1).findViewById(R.id.checkbox)).isChecked());
    assertTrue(shows(row(dialog, 2), "Workshop"));
    // Each click flips a row's checkbox: Garden becomes unchecked and Workshop checked.
    row(dialog, 1).performClick();
    row(dialog, 2).performClick();
    submit(dialog);

    // Saving runs asynchronously, so the wait polls until Workshop holds exactly one item.
    waitFor("the lists saved", () -> itemsOf(workshop).size() == 1);
    assertEquals(2001, itemsOf(workshop).get(0).getVariant().getId());
    assertTrue(itemsOf(garden).isEmpty());
  }

  @Test
  public void aListCreatedInTheDialogIsCheckedAndGetsTheProduct() {
    logIn();
    ProductActivity activity = Robolectric.buildActivity(ProductActivity.class,
        ProductActivity.createIntent(app, 1001)).setup().get();
    ListAddDialog dialog = openDialog(activity);
    View create = row(dialog, 0);
    // Opens the create row's input and submits it empty.
    create.findViewById(R.id.toggle_container).performClick();
    create.findViewById(R.id.submit).performClick();
    // An empty name must create no list.
    assertTrue(component().listRepository().getAll(2).toBlocking().first().isEmpty());

    create.findViewById(R.id.toggle_container).performClick();
    ((EditText) create.findViewById(R.id.input)).setText("Gifts");
    create.findViewById(R.id.submit).performClick();
    // Two adapter items means the create row plus the new Gifts list.
    waitFor("the new row", () -> dialog.adapter.getItemCount() == 2);
    assertTrue(shows(row(dialog, 1), "Gifts"));
    assertTrue(((CheckBox) row(dialog, 1).findViewById(R.id.checkbox)).isChecked());
    submit(dialog);

    // Gifts is the only list on the server, so index 0 is it.
    WishList gifts = component().listRepository().getAll(2).toBlocking().first().get(0);
    waitFor("the product on the list", () -> itemsOf(gifts).size() == 1);
  }
}
