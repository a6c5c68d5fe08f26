/*
 * Tests the ProductsFragment that CategoriesActivity hosts for a search query: paging, opening a
 * row, cycling display types and the empty state. The results helper builds the host activity with
 * a query operation and waits until either products arrived or the info view is shown. It keeps
 * the host in activity so tests can read started intents through next. The names helper collects
 * product names from the adapter so pages can be checked for duplicates.
 */
package com.raldarel.android.senukai.ui.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.utils.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ee.krauta.android.app.R;

/** The product list as the category tree and search results host it: paging, opening a product, display types, the empty state. */
public class ProductListTest extends ServerTest {

  /**
   * Set by results, so each test must call results before it uses next(activity).
   */
  private CategoriesActivity activity;

  private ProductsFragment results(String query) {
    activity = Robolectric.buildActivity(CategoriesActivity.class,
        CategoriesActivity.createIntent(app, Operation.query(query), true, query)).setup().get();
    ProductsFragment list = (ProductsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    // Waiting for either outcome lets the same helper serve the query that finds nothing, where
    // the item list stays empty.
    waitFor("the list", () -> list.getView() != null && (!list.adapter.getItems().isEmpty()
        || list.getView().findViewById(R.id.infoView).getVisibility() == View.VISIBLE));
    return list;
  }

  private static List<String> names(ProductsFragment list) {
    List<String> names = new ArrayList<>();
    for (Product product : list.adapter.getItems()) names.add(product.getName());
    return names;
  }

  @Test
  public void listLoadsTheNextPageWhenScrolledToTheEnd() {
    ProductsFragment list = results("e");
    // The first page holds 8 products, while the adapter reports 9 items: one row follows the
    // products. Scrolling to that last position is what asks for the next page.
    assertEquals(8, list.adapter.getItems().size());
    assertEquals(9, list.adapter.getItemCount());

    list.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
    // The second page adds 5 products, bringing the total to 13.
    waitFor("the second page", () -> list.adapter.getItems().size() == 13);
    // After idling the main looper for one second, the adapter count equals the product count of
    // 13, so the trailing row is gone once loading ends.
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    assertEquals(13, list.adapter.getItemCount());
    // A set of 13 distinct names proves the two pages share no product.
    assertEquals(13, new java.util.HashSet<>(names(list)).size());
  }

  @Test
  public void tappingAProductOpensItsPage() {
    ProductsFragment list = results("teak");
    // findViewHolderForAdapterPosition returns null for a row that is not laid out. Row 0 is on
    // screen once the list has loaded.
    RecyclerView.ViewHolder row = list.recyclerView.findViewHolderForAdapterPosition(0);
    assertTrue(texts(row.itemView).toString(), texts(row.itemView).contains("Teak garden chair"));
    row.itemView.performClick();
    Intent product = next(activity);
    assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
    assertEquals(1005L, product.getLongExtra("extra.product.id", 0));
  }

  @Test
  public void displayButtonCyclesListGridAndLargeList() {
    ProductsFragment list = results("garden");
    // GridLayoutManager extends LinearLayoutManager, so this check alone does not rule out grid
    // mode. That is why the last step asserts the grid class is gone.
    assertTrue(list.recyclerView.getLayoutManager() instanceof LinearLayoutManager);
    // Each press moves through list, then staggered grid, then grid, then back to list. Idling the
    // main looper lets the new layout manager take effect, and the choice is stored in Prefs.
    list.filterView.displayTypeButton.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(list.recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager);
    assertEquals("list.display.type.staggered.grid", new Prefs(app).getListDisplayType());
    list.filterView.displayTypeButton.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(list.recyclerView.getLayoutManager() instanceof GridLayoutManager);
    // Grid mode adds exactly one item decoration to the recycler view.
    assertEquals(1, list.recyclerView.getItemDecorationCount());
    list.filterView.displayTypeButton.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("list.display.type.list", new Prefs(app).getListDisplayType());
    assertFalse(list.recyclerView.getLayoutManager() instanceof GridLayoutManager);
  }

  @Test
  public void nothingFoundShowsTheEmptyStateWhoseActionOpensSearch() {
    ProductsFragment list = results("xylophone");
    View info = list.getView().findViewById(R.id.infoView);
    assertTrue(texts(info).toString(), texts(info).contains("No products found"));
    // getTouchables lists the tappable views inside the info view, and only the one whose texts
    // contain "Search" is clicked.
    for (View button : info.getTouchables()) {
      if (texts(button).contains("Search")) button.performClick();
    }
    assertEquals(SearchActivity.class.getName(), next(activity).getComponent().getClassName());
  }
}
