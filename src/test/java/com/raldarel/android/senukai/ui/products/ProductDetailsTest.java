/*
 * Checks that each tappable part of the product page starts the right screen with the right
 * extras. Every test opens a product through openProduct, taps a view, and reads the intent that
 * was started through started. That helper takes the next intent from Robolectric's shadow queue
 * and checks which activity it targets. Where the target screen's own content matters, the test
 * builds that activity from the captured intent and waits for its rows. The breadcrumb popup lives
 * in a separate window, so popupList finds it by walking every window root the platform window
 * manager holds.
 */
package com.raldarel.android.senukai.ui.products;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.gallery.GalleryActivity;
import com.raldarel.android.senukai.ui.products.attributes.AttributesActivity;
import com.raldarel.android.senukai.ui.products.delivery.DeliveryInfoActivity;
import com.raldarel.android.senukai.ui.stores.StoreDetailsActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** The screens the product page opens: gallery, energy label, description, specifications, delivery, stores,
 * breadcrumbs and recommendations. */
public class ProductDetailsTest extends ServerTest {

  @Test
  public void photoTapOpensTheGalleryWithTheLargePhoto() {
    ProductActivity product = openProduct(1001);
    // The photo pager creates its pages only after the product loads, so clicking child 0 before
    // one exists would fail with a null view.
    waitFor("the photo page", () -> product.photoPager.getChildCount() > 0);
    product.photoPager.getChildAt(0).performClick();

    Intent next = started(product, GalleryActivity.class);
    assertEquals("Cordless drill 18 V", next.getStringExtra("extra.title"));
    assertEquals(0, next.getIntExtra("extra.position", -1));
    String[] urls = next.getStringArrayExtra("extra.image.urls");
    // The gallery asks for the photo at twice the screen width in both dimensions. For example, a
    // 480-pixel-wide display gives width=960&height=960. The expected URL is built from the same
    // display metrics, so the check holds on any configured screen size.
    int size = 2 * app.getResources().getDisplayMetrics().widthPixels;
    assertArrayEquals(new String[] { server.url() + "images/products/drill-body.png?width=" + size
        + "&height=" + size }, urls);

    // Building the gallery from the captured intent proves the extras alone are enough for it to
    // show one page per URL.
    Activity gallery = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
    ViewPager pager = gallery.findViewById(R.id.view_pager);
    waitFor("the gallery page", () -> pager.getAdapter() != null && pager.getChildCount() == 1);
    assertEquals(1, pager.getAdapter().getCount());
  }

  @Test
  public void energyLabelOpensItsImage() {
    ProductActivity product = openProduct(1009);
    // Asserting visibility first gives a clear failure if this product has no label, rather than a
    // click on a hidden view that starts nothing.
    assertEquals(View.VISIBLE, product.energyLabelView.getVisibility());
    product.energyLabelView.performClick();

    Intent next = started(product, GalleryActivity.class);
    // Unlike the product photo, the energy label URL carries no width or height query.
    assertArrayEquals(new String[] { server.url() + "images/energy/a.png" },
        next.getStringArrayExtra("extra.image.urls"));
  }

  @Test
  public void descriptionOpensTheTextPage() {
    ProductActivity product = openProduct(1001);
    click(product.getWindow().getDecorView(), "Description");

    Intent next = started(product, WebContentActivity.class);
    assertEquals("Cordless drill 18 V", next.getStringExtra("extra.title"));
    // Only containment is checked, since the extra may wrap the description in surrounding markup.
    assertTrue(next.getStringExtra("extra.html").contains("Compact cordless drill with two speeds"));
  }

  @Test
  public void specificationsOpenTheAttributeList() {
    ProductActivity product = openProduct(1001);
    click(product.getWindow().getDecorView(), "Specifications");

    Activity attributes = Robolectric.buildActivity(AttributesActivity.class,
        started(product, AttributesActivity.class)).setup().get();
    View root = attributes.getWindow().getDecorView();
    // The attribute rows arrive after the screen is built. The assertion message prints every text
    // on screen, so a failure shows what appeared instead.
    waitFor("the attributes", () -> shows(root, "Voltage"));
    assertTrue(texts(root).toString(), shows(root, "18 V"));
    assertTrue(shows(root, "Ironclad"));
  }

  @Test
  public void deliveryOpensTheOptionsWithTheWeight() {
    ProductActivity product = openProduct(1001);
    click(product.getWindow().getDecorView(), "Delivery");

    Activity delivery = Robolectric.buildActivity(DeliveryInfoActivity.class,
        started(product, DeliveryInfoActivity.class)).setup().get();
    View root = delivery.getWindow().getDecorView();
    // No wait is needed here: the delivery screen shows the weight and fees straight from the
    // intent it was started with.
    assertTrue(texts(root).toString(), shows(root, "Weight: 1.6 kg"));
    assertTrue(shows(root, "Courier delivery fee 4,99 €"));
    assertTrue(shows(root, "Pickup in store is free."));
  }

  @Test
  public void whereToBuyListsTheStoresWithStockAndOpensOne() {
    ProductActivity product = openProduct(1005);
    click(product.getWindow().getDecorView(), "Where to buy");

    Activity supply = Robolectric.buildActivity(SupplyActivity.class,
        started(product, SupplyActivity.class)).setup().get();
    View root = supply.getWindow().getDecorView();
    waitFor("the stores", () -> shows(root, "Riverton Central"));
    // The whole text list is compared, so a missing, extra or reordered row fails. It holds the
    // product name, then each store's name, address and stock label in order.
    assertEquals(Arrays.asList("Teak garden chair", "Riverton Central", "12 Mill Street, Riverton", "In stock",
        "Lakeside Harbour", "3 Pier Road, Lakeside", "Low stock"), texts(root));
    // The store row is clicked inside SupplyActivity, so the store-details intent is read from
    // supply, not from the product page.
    click(root, "Lakeside Harbour");

    Intent store = started(supply, StoreDetailsActivity.class);
    assertEquals("Lakeside Harbour", store.getStringExtra("extra.title"));
    View details = Robolectric.buildActivity(StoreDetailsActivity.class, store).setup().get()
        .getWindow().getDecorView();
    waitFor("the store", () -> shows(details, "3 Pier Road"));
  }

  @Test
  public void breadcrumbOpensTheCategoryChosenInThePopup() throws Exception {
    ProductActivity product = openProduct(1001);
    // Tapping the breadcrumb opens a popup list instead of starting an activity directly.
    click(product.getWindow().getDecorView(), "Tools");

    ListView popup = popupList();
    assertNotNull("no popup", popup);
    assertEquals(2, popup.getAdapter().getCount());
    // performItemClick with the row view, position 1 and the adapter's id goes through the list's
    // item click listener the same way a real tap on the second entry would.
    popup.performItemClick(popup.getChildAt(1), 1, popup.getAdapter().getItemId(1));

    Intent next = started(product, CategoriesActivity.class);
    // The second popup entry leads to category 11, opened as a leaf, with "Power tools" passed as
    // the parent name.
    assertEquals(Operation.category(11L), next.getParcelableExtra("extra.operation"));
    assertTrue(next.getBooleanExtra("extra.is.leaf", false));
    assertEquals("Power tools", next.getStringExtra("extra.parent.name"));
  }

  @Test
  public void recommendationsOpenTheirProducts() {
    ProductActivity product = openProduct(1001);
    View page = product.getWindow().getDecorView();
    // Both rows must appear: one comes from the bought-together list and the other from the
    // also-viewed list, as the later waits name them.
    waitFor("the recommendations", () -> shows(page, "LED bulb E27 9 W") && shows(page, "Angle grinder 125 mm"));

    click(page, "LED bulb E27 9 W");
    // peekNextStartedActivity does not consume the intent, so the wait leaves it queued for
    // started. Started then removes it, so the second click's intent is the next one in the queue.
    waitFor("the bought-together product", () -> shadowOf(product).peekNextStartedActivity() != null);
    assertEquals(1009L, started(product, ProductActivity.class).getLongExtra("extra.product.id", 0));

    click(page, "Angle grinder 125 mm");
    waitFor("the also-viewed product", () -> shadowOf(product).peekNextStartedActivity() != null);
    assertEquals(1002L, started(product, ProductActivity.class).getLongExtra("extra.product.id", 0));
  }

  private ProductActivity openProduct(long id) {
    ProductActivity product = Robolectric.buildActivity(ProductActivity.class,
        ProductActivity.createIntent(app, id)).setup().get();
    // Both conditions are needed. A matching id alone could hold before the content view is shown,
    // and the tests click views inside that content.
    waitFor("the product " + id, () -> product.productModel.getId() == id
        && product.contentView.getVisibility() == View.VISIBLE);
    return product;
  }

  private static Intent started(Activity from, Class<? extends Activity> screen) {
    // getNextStartedActivity removes the intent from the shadow's queue. Two calls in a row
    // therefore see two different starts, and a call with nothing started fails the assertNotNull.
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull("nothing started", next);
    assertEquals(screen.getName(), next.getComponent().getClassName());
    return next;
  }

  /** The list of the popup window shown last, from the window manager's views. */
  @SuppressWarnings("unchecked")
  private static ListView popupList() throws Exception {
    // WindowManagerGlobal is a hidden platform class, reached by name through reflection. Its
    // mViews field lists the root view of every window added, popups included.
    Class<?> global = Class.forName("android.view.WindowManagerGlobal");
    Object instance = global.getMethod("getInstance").invoke(null);
    Field views = global.getDeclaredField("mViews");
    views.setAccessible(true);
    List<View> roots = (List<View>) views.get(instance);
    // The loop walks from the end so the most recently added window wins, and that is the popup
    // just opened. If no window holds a ListView, the method returns null and the caller's
    // assertNotNull fails.
    for (int i = roots.size() - 1; i >= 0; i--) {
      ListView list = findListView(roots.get(i));
      if (list != null) return list;
    }
    return null;
  }

  /**
   * Searches depth-first in pre-order and returns the first ListView found. It returns null when
   * the tree has none.
   */
  private static ListView findListView(View view) {
    if (view instanceof ListView) return (ListView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ListView found = findListView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
