/*
 * Walks the Tools product list through its filter bar and the screens it opens, standing in for
 * the activity stack. follow() builds whatever activity the last startActivityForResult asked for,
 * and deliver() hands its result back. Every screen change in a test is therefore a follow then a
 * deliver, in that order. lastRequest passes the request between them; each test copies it into a
 * local right after follow, because the next follow overwrites it. The list is judged by its
 * product names, and products() rereads the fragment from the container after each delivery
 * instead of reusing the one openTools returned.
 */
package com.raldarel.android.senukai.ui.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.products.ProductsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ee.krauta.android.app.R;

/** The product list's filter bar, the filter screen (FilterActivity), the option screen (FilterSelectionActivity) and sorting. */
public class FilterTest extends ServerTest {

  /**
   * Hosts the product list and is the activity that starts the filter and sort screens.
   */
  private CategoriesActivity tools;

  /** The products of the Tools department, as the category tree's "All products" row opens them. */
  private ProductsFragment openTools() {
    // Both products and filter bar load asynchronously, so the helper waits for all four products
    // and for the filter button to show.
    tools = Robolectric.buildActivity(CategoriesActivity.class,
        CategoriesActivity.createIntent(app, Operation.category(1L), true, "Tools")).setup().get();
    ProductsFragment list = products();
    waitFor("the products", () -> list.getView() != null && list.adapter.getItems().size() == 4);
    waitFor("the filter bar", () -> list.filterView.filterButton.getVisibility() == View.VISIBLE);
    return list;
  }

  private ProductsFragment products() {
    // The list is whatever fragment currently sits in R.id.container.
    return (ProductsFragment) tools.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  private static List<String> names(ProductsFragment list) {
    List<String> names = new ArrayList<>();
    for (Product product : list.adapter.getItems()) names.add(product.getName());
    return names;
  }

  /** Starts the screen the activity asked for with the given request code, as Android does. */
  private static <T extends Activity> T follow(Activity from, int requestCode, Class<T> type) {
    // Each call takes the next recorded request. The class and request code are asserted before
    // the activity is built from that request's own intent.
    ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
    assertEquals(type.getName(), started.intent.getComponent().getClassName());
    assertEquals(requestCode, started.requestCode);
    T activity = Robolectric.buildActivity(type, started.intent).setup().get();
    // Set on every follow, so callers must copy it before the next one.
    lastRequest = started.intent;
    return activity;
  }

  private static Intent lastRequest;

  /** Hands the finished screen's result back to the one that asked for it. */
  private static void deliver(Activity finished, Activity to, Intent request) {
    // Only a screen that finished itself has a result to hand back.
    assertTrue(finished.isFinishing());
    // Passes the finished screen's result code and intent to the requester, as onActivityResult
    // would receive them.
    shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    ShadowLooper.idleMainLooper();
    View decor = to.getWindow().getDecorView();
    // Robolectric does not draw, so the pre-draw pass is fired by hand. The looper is idled on
    // both sides so work posted before it and from it both run.
    decor.getViewTreeObserver().dispatchOnPreDraw();
    ShadowLooper.idleMainLooper();
  }

  private static View row(RecyclerView list, String text) {
    // Only rows currently attached as children are searched, so a scrolled-off row would not be
    // found.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
    }
    // The failure lists every visible text to show what was there instead.
    throw new AssertionError("no " + text + " in " + texts(list));
  }

  private FilterActivity openFilterScreen(ProductsFragment list) {
    list.filterView.filterButton.performClick();
    // The filter button must start FilterActivity with request code 1001; the helper then waits
    // until its rows are bound.
    FilterActivity filter = follow(tools, 1001, FilterActivity.class);
    waitFor("the filters", () -> filter.recyclerView.getChildCount() > 0);
    return filter;
  }

  @Test
  public void brandChosenOnTheFilterScreensNarrowsTheListAndItsChipRemovesIt() {
    ProductsFragment list = openTools();
    // The bar shows its two buttons and the product count, 4 before any filter.
    assertEquals(Arrays.asList("Filter", "Sort", "4"), texts(list.filterView));

    FilterActivity filter = openFilterScreen(list);
    // Saved now because the brand screen's follow will overwrite lastRequest.
    Intent filterRequest = lastRequest;
    // With no brand chosen the row reads "All"; after a choice it reads "Selected: 1".
    assertEquals(Arrays.asList("Brand", "All"), texts(row(filter.recyclerView, "Brand")));
    row(filter.recyclerView, "Brand").performClick();

    FilterSelectionActivity brands = follow(filter, 1003, FilterSelectionActivity.class);
    Intent brandRequest = lastRequest;
    assertEquals(Arrays.asList("Brand", "Forgeline", "Ironclad"), texts(brands.recyclerView));
    row(brands.recyclerView, "Ironclad").performClick();
    // Tapping the row toggles its check box, and the box is looked up again after the click.
    assertTrue(((CheckBox) row(brands.recyclerView, "Ironclad").findViewById(R.id.check_box)).isChecked());
    brands.findViewById(R.id.submit).performClick();

    deliver(brands, filter, brandRequest);
    waitFor("the chosen brand", () -> shows(filter.recyclerView, "Ironclad"));
    assertEquals(Arrays.asList("Brand", "Selected: 1"), texts(row(filter.recyclerView, "Brand")));
    filter.findViewById(R.id.submit).performClick();

    deliver(filter, tools, filterRequest);
    // Delivering the filter result reloads the list with only the two products of the chosen
    // brand.
    waitFor("the narrowed list", () -> names(products()).equals(Arrays.asList("Cordless drill 18 V", "Angle grinder 125 mm")));
    ProductsFragment narrowed = products();
    assertEquals(View.VISIBLE, narrowed.filterView.filterActiveIcon.getVisibility());
    assertEquals(Arrays.asList("Ironclad"), texts(narrowed.filterView.filterList));

    // Tapping the brand chip removes that filter directly, bringing back all four products and
    // hiding the active icon.
    narrowed.filterView.filterList.getChildAt(0).performClick();
    waitFor("the whole list", () -> names(products()).size() == 4);
    assertEquals(View.GONE, products().filterView.filterActiveIcon.getVisibility());
  }

  @Test
  public void sortOptionReordersTheList() {
    ProductsFragment list = openTools();
    // The default order; the price sort expects exactly this order reversed.
    assertEquals(Arrays.asList("Cordless drill 18 V", "Angle grinder 125 mm", "Screwdriver set, 6 pieces", "Claw hammer 450 g"),
        names(list));
    list.filterView.sortButton.performClick();
    FilterSelectionActivity sort = follow(tools, 1002, FilterSelectionActivity.class);
    Intent sortRequest = lastRequest;
    // The sort screen has no clear button.
    assertEquals(View.GONE, sort.clearButton.getVisibility());
    // Tapping an option alone finishes the sort screen, since deliver() asserts it is finishing
    // with no submit press.
    row(sort.recyclerView, "Price: low to high").performClick();

    deliver(sort, tools, sortRequest);
    waitFor("the sorted list", () -> names(products()).equals(Arrays.asList(
        "Claw hammer 450 g", "Screwdriver set, 6 pieces", "Angle grinder 125 mm", "Cordless drill 18 V")));
  }

  @Test
  public void priceRangeDraggedOnTheFilterScreenNarrowsTheList() {
    ProductsFragment list = openTools();
    FilterActivity filter = openFilterScreen(list);
    Intent filterRequest = lastRequest;
    View price = row(filter.recyclerView, "Price");
    // The price row shows both ends of the range.
    assertTrue(texts(price).toString(), texts(price).containsAll(Arrays.asList("12 €", "80 €")));

    com.appyvet.materialrangebar.RangeBar bar = price.findViewById(R.id.seek_bar);
    // Drags the right thumb from the track's right end to 30% of the way along it, between the
    // paddings. For a 1000-pixel bar with 20 on each side: right = 980, target = 20 + 960 × 0.3 =
    // 308.
    float right = bar.getWidth() - bar.getPaddingRight();
    drag(bar, right, bar.getPaddingLeft() + (right - bar.getPaddingLeft()) * 0.3f);
    waitFor("the range", () -> !texts(row(filter.recyclerView, "Price")).contains("12€ - 80€"));

    filter.findViewById(R.id.submit).performClick();
    deliver(filter, tools, filterRequest);
    // The lowered upper bound keeps only the two cheapest products, the first two in the
    // price-sorted order.
    waitFor("the narrowed list", () -> names(products()).equals(Arrays.asList("Screwdriver set, 6 pieces", "Claw hammer 450 g")));
  }

  @Test
  public void clearOnTheFilterScreenDropsTheChosenOptions() {
    ProductsFragment list = openTools();
    FilterActivity filter = openFilterScreen(list);
    row(filter.recyclerView, "Brand").performClick();
    FilterSelectionActivity brands = follow(filter, 1003, FilterSelectionActivity.class);
    Intent brandRequest = lastRequest;
    row(brands.recyclerView, "Forgeline").performClick();
    brands.findViewById(R.id.submit).performClick();
    deliver(brands, filter, brandRequest);
    waitFor("the chosen brand", () -> shows(filter.recyclerView, "Forgeline"));

    // Clear resets the choices on the filter screen itself without leaving it, so the brand row
    // returns to "All".
    filter.findViewById(R.id.clear).performClick();
    waitFor("no brand", () -> !shows(filter.recyclerView, "Forgeline"));
    assertEquals(Arrays.asList("Brand", "All"), texts(row(filter.recyclerView, "Brand")));
  }

  private static void drag(View view, float fromX, float toX) {
    // All three events share one down time, with event times 50 ms and 100 ms later, at the view's
    // vertical middle.
    long t = SystemClock.uptimeMillis();
    float y = view.getHeight() / 2f;
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
    // Lets the range bar's listeners run any work they posted before the caller checks the result.
    ShadowLooper.idleMainLooper();
  }
}
