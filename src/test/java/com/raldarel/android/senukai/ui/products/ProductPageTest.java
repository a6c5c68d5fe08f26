/*
 * Tests ProductActivity end to end against the test server. The page is reached from a category
 * list, a search suggestion and a deep link. The tests cover what it shows, adding to the cart
 * with quantity parsing, the minimum quantity row, wish lists for guests and logged-in users,
 * session renewal, the error state and sharing. The open helper builds the activity from any
 * intent, while openProduct also waits until the product has loaded. Cart and wish list state is
 * read back through the app component's repositories, blocking on the first emission, so the
 * assertions check what the server holds and not only the screen.
 */
package com.raldarel.android.senukai.ui.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.utils.AppRemoteConfig;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The product page: how a person reaches it, what it shows, the cart, wish lists and sharing. */
public class ProductPageTest extends ServerTest {

  @Test
  public void productListOpensTheProductPageWithPriceTagsAndStock() {
    // Opens category 11 as a leaf named "Power tools", whose list contains the drill.
    Activity list = Robolectric.buildActivity(CategoriesActivity.class, CategoriesActivity.createIntent(
        app, Operation.category(11L), true, "Power tools")).setup().get();
    View root = list.getWindow().getDecorView();
    waitFor("the products", () -> shows(root, "Cordless drill 18 V"));
    click(root, "Cordless drill 18 V");

    // The row click starts ProductActivity from the list activity, carrying the product id as a
    // long extra.
    Intent next = shadowOf(list).getNextStartedActivity();
    assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1001L, next.getLongExtra("extra.product.id", 0));

    ProductActivity product = open(next);
    View page = product.getWindow().getDecorView();
    waitFor("the product", () -> shows(page, "Cordless drill 18 V"));
    // Both price tags must appear, formatted with a comma decimal separator and a euro sign. The
    // message prints every text on the page if one is missing.
    assertTrue(texts(page).toString(), shows(page, "79,99 €"));
    assertTrue(shows(page, "99,99 €"));
    assertTrue(shows(page, "TOP"));
    assertTrue(shows(page, "EAN: 4750000010011"));
    assertTrue(shows(page, "Where to buy"));
    // This product has a single photo, so the pager adapter holds one page.
    assertEquals(1, product.photoAdapter.getCount());
  }

  @Test
  public void searchOpensTheProductPage() {
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
        SearchActivity.getIntent(app)).setup().get();
    View root = search.getWindow().getDecorView();
    ((EditText) root.findViewById(R.id.input)).setText("grinder");
    waitFor("the suggestion", () -> shows(root, "Angle grinder 125 mm"));
    click(root, "Angle grinder 125 mm");

    Intent next = shadowOf(search).getNextStartedActivity();
    assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
    View page = open(next).getWindow().getDecorView();
    waitFor("the product", () -> shows(page, "Angle grinder 125 mm"));
  }

  @Test
  public void deepLinkOpensTheProductPage() {
    // The id comes only from the URI path, and getId reading 1005 confirms the activity parsed it.
    // setClass makes Robolectric build ProductActivity without resolving the link.
    ProductActivity product = open(new Intent(Intent.ACTION_VIEW, Uri.parse("krauta://product/1005"))
        .setClass(app, ProductActivity.class));
    View page = product.getWindow().getDecorView();
    waitFor("the product", () -> shows(page, "Teak garden chair"));
    assertEquals(1005L, product.productModel.getId());
  }

  @Test
  public void addToCartSendsTheQuantityAndTheCartCountFollows() {
    ProductActivity product = openProduct(1001);
    View page = product.getWindow().getDecorView();
    ((EditText) page.findViewById(R.id.input)).setText("3 pcs");
    page.findViewById(R.id.action).performClick();

    waitFor("the confirmation", () -> shows(page, "Product added to cart"));
    // The cart badge shows 1 although 3 pieces were added, which shows it counts cart lines, not
    // total quantity.
    assertEquals("1", ((TextView) product.cartIcon.findViewById(R.id.count_tv)).getText().toString());
    Cart cart = component().cartRepository().getCart(2).toBlocking().first();
    assertEquals(3, cart.getTotalItems());
    // The line holds variant 2001 of product 1001.
    assertEquals(2001L, cart.getItems().get(0).getVariant().getId());
  }

  @Test
  public void addToCartBeyondStockShowsTheError() {
    ProductActivity product = openProduct(1001);
    View page = product.getWindow().getDecorView();
    ((EditText) page.findViewById(R.id.input)).setText("99 pcs");
    page.findViewById(R.id.action).performClick();

    waitFor("the error", () -> shows(page, "Could not add the product to the cart"));
    assertEquals(0, component().cartRepository().getCartProductCount());
  }

  @Test
  public void minimumQuantityRowShowsWhatAUnitHoldsAndHidesForSinglePieces() {
    // The row text reads quantity, unit, then what one unit holds. For example, "1 set 6 pcs" here
    // and "2 bag 50 l" for product 1008. For product 1001, which is sold in single pieces, the row
    // is GONE.
    ProductActivity set = openProduct(1004);
    assertEquals(View.VISIBLE, set.minQuantityText.getVisibility());
    assertEquals("Minimum quantity: 1 set 6 pcs", set.minQuantityText.getText().toString());
    ProductActivity soil = openProduct(1008);
    assertEquals("Minimum quantity: 2 bag 50 l", soil.minQuantityText.getText().toString());
    assertEquals(View.GONE, openProduct(1001).minQuantityText.getVisibility());
  }

  @Test
  public void productSoldInStoresOnlySaysSoInTheBar() {
    View page = openProduct(1010).getWindow().getDecorView();
    assertTrue(shows(page, "This product cannot be bought online"));
  }

  @Test
  public void quantityThatIsNoNumberFallsBackToTheProductsMinimum() {
    ProductActivity product = openProduct(1008);
    EditText quantity = product.findViewById(R.id.input);
    // The input starts at the product's minimum of 2 bags.
    assertEquals("2 bag", quantity.getText().toString());
    // Text with no number is replaced by the minimum when the action is pressed. So the input
    // shows "2 bag" again, and 2 items reach the cart.
    quantity.setText("a few");
    product.findViewById(R.id.action).performClick();

    assertEquals("2 bag", quantity.getText().toString());
    waitFor("the confirmation", () -> shows(product.getWindow().getDecorView(), "Product added to cart"));
    assertEquals(2, component().cartRepository().getCart(2).toBlocking().first().getTotalItems());
  }

  @Test
  public void wishListHeartAsksAGuestToLogInAndThePageThenShowsTheirLists() {
    ProductActivity product = openProduct(1001);
    // For a guest, the heart starts LoginActivity for a result instead of opening the list dialog.
    product.findViewById(R.id.action_secondary).performClick();

    ShadowActivity.IntentForResult login = shadowOf(product).getNextStartedActivityForResult();
    assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
    // The login and the saved list are set up before the result is delivered. When the page reacts
    // to RESULT_OK, the server already holds a list containing variant 2001.
    logIn();
    saveInNewList(1001, 2001, "Tools");
    // Delivers RESULT_OK for the login intent to the product page, as a finished login would.
    shadowOf(product).receiveResult(login.intent, Activity.RESULT_OK, null);
    waitFor("the saved state", () -> product.productModel.isInWishList());
  }

  @Test
  public void wishListDialogCreatesAListAndSavesTheProductInIt() {
    logIn();
    ProductActivity product = openProduct(1001);
    product.findViewById(R.id.action_secondary).performClick();

    // For a logged-in user, the heart opens a dialog of lists instead of starting login.
    Dialog dialog = ShadowDialog.getLatestDialog();
    View lists = dialog.getWindow().getDecorView();
    waitFor("the lists", () -> shows(lists, "Create a new list"));
    click(lists, "Create a new list");
    ((EditText) lists.findViewById(R.id.list).findViewById(R.id.input)).setText("Workshop");
    lists.findViewById(R.id.list).findViewById(R.id.submit).performClick();
    waitFor("the new list", () -> shows(lists, "Workshop"));
    ((View) lists.findViewById(R.id.cancel).getParent()).findViewById(R.id.submit).performClick();

    waitFor("the saved product", () -> product.productModel.isInWishList());
    assertFalse(dialog.isShowing());
    assertEquals(View.VISIBLE, product.findViewById(R.id.action_secondary).getVisibility());
    // The first list is the new "Workshop" list, and the link for variant 2001 points to that
    // list's id.
    VariantWishListResponse saved = component().productRepository().getWishLists(1001, 2)
        .toBlocking().first();
    assertEquals("Workshop", saved.getWishLists().get(0).getName());
    assertEquals(saved.getWishLists().get(0).getId(),
        (long) saved.getWishListLink(2001).getWishListIds().get(0));
  }

  @Test
  public void wishListDialogTakesTheProductOutOfAListItIsIn() {
    logIn();
    WishList tools = saveInNewList(1001, 2001, "Tools");
    ProductActivity product = openProduct(1001);
    waitFor("the saved state", () -> product.productModel.isInWishList());
    product.findViewById(R.id.action_secondary).performClick();

    View lists = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    waitFor("the lists", () -> shows(lists, "Tools"));
    // The checkbox sits in the same row as the "Tools" label, so it is found through the label's
    // parent.
    CheckBox checkBox = ((View) find(lists, "Tools").getParent()).findViewById(R.id.checkbox);
    assertTrue(checkBox.isChecked());
    // Tapping the list name toggles its checkbox, unchecking the saved list.
    click(lists, "Tools");
    assertFalse(checkBox.isChecked());
    ((View) lists.findViewById(R.id.cancel).getParent()).findViewById(R.id.submit).performClick();

    // Waiting for the progress view to be GONE as well ensures the update has finished before the
    // repository is read.
    waitFor("the removal", () -> !product.productModel.isInWishList()
        && product.findViewById(R.id.action_secondary_progress).getVisibility() == View.GONE);
    assertFalse(component().productRepository().getWishLists(1001, 2).toBlocking().first().hasLinks(2001));
    // Only the link is removed; the "Tools" list itself remains and is still the only list.
    assertEquals(1, component().productRepository().getWishLists(1001, 2).toBlocking().first()
        .getWishLists().size());
    assertEquals(tools.getId(), component().productRepository().getWishLists(1001, 2).toBlocking().first()
        .getWishLists().get(0).getId());
  }

  @Test
  public void expiredSessionIsRenewedAndTheSavedStateStillShows() {
    logIn();
    saveInNewList(1001, 2001, "Tools");
    // Tokens are expired before the page opens. The saved state can only show if the page's
    // requests renew the session.
    server.expireAccessTokens();
    ProductActivity product = openProduct(1001);
    waitFor("the saved state", () -> product.productModel.isInWishList());
  }

  @Test
  public void unknownProductShowsTheErrorInPlaceOfThePage() {
    // The server does not know this id, so the page must show its error state instead of product
    // content.
    ProductActivity product = open(ProductActivity.createIntent(app, 9999));
    View page = product.getWindow().getDecorView();
    waitFor("the error", () -> page.findViewById(R.id.infoView).getVisibility() == View.VISIBLE);
    assertTrue(texts(page).toString(), shows(page, "Something went wrong"));
    // The product bar is hidden along with the content.
    assertEquals(View.GONE, product.productBar.getVisibility());
  }

  /** A list holding the variant, made through the app's own repositories. */
  private WishList saveInNewList(long productId, long variantId, String name) {
    // The list is created first, then the variant is linked to it. The list id is passed as a
    // string, and the final argument is null.
    WishList list = component().listRepository().create(name).toBlocking().first();
    component().productRepository().updateWishLists(productId, variantId, String.valueOf(list.getId()), null)
        .toBlocking().first();
    return list;
  }

  @Test
  public void shareSendsTheProductsAddress() {
    ProductActivity product = openProduct(1001);
    // performIdentifierAction runs the share item's action as a tap on it would.
    toolbarMenu(product).performIdentifierAction(R.id.action_share, 0);

    // The share intent is wrapped in a chooser, so the SEND intent is read from the chooser's
    // EXTRA_INTENT.
    Intent chooser = shadowOf(product).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("Cordless drill 18 V", share.getStringExtra(Intent.EXTRA_SUBJECT));
    // The shared text is the server's base URL followed by products/ and the product id.
    assertEquals(server.url() + "products/1001", share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void shareIsHiddenWhenTheFeaturesLeaveItOut() {
    // A feature list containing only "rating" is published and refreshed before the page is built,
    // so the page reads a list that leaves out sharing.
    AppRemoteConfig.get(app).remoteConfig.publish(Collections.singletonMap("features", "[\"rating\"]"));
    AppRemoteConfig.get(app).refresh();
    ProductActivity product = openProduct(1001);
    assertFalse(toolbarMenu(product).findItem(R.id.action_share).isVisible());
  }

  /**
   * Returns the menu of the activity's R.id.toolbar, where the share item lives.
   */
  static Menu toolbarMenu(Activity activity) {
    return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
  }

  /** The product page as the app opens it, once the product has loaded. */
  private ProductActivity openProduct(long id) {
    // Unlike open, this waits until the model holds the requested id and the content view is
    // shown.
    ProductActivity product = open(ProductActivity.createIntent(app, id));
    waitFor("the product " + id, () -> product.productModel.getId() == id
        && product.contentView.getVisibility() == View.VISIBLE);
    return product;
  }

  private static ProductActivity open(Intent intent) {
    // Builds and sets up the activity without waiting for anything to load.
    return Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
  }
}
