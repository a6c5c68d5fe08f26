/*
 * Covers the category browser: the catalogue tab of the lobby, CategoriesActivity drilling from a
 * department to a product list and back, and the activity opened from category and search deep
 * links. The helpers read whatever fragment sits in the activity's container and wait until its
 * RecyclerView has rows. They turn each row into its visible texts, so assertions compare plain
 * strings. Taps run the main looper, so the page change they cause is done before the next read.
 */
package com.raldarel.android.senukai.ui.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.utils.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ee.krauta.android.app.R;

/** The category tree: the catalogue tab, drilling down to a product list and back, and category deep links. */
public class CategoriesTest extends ServerTest {

  /**
   * The category tree and the product list swap in and out of this one container, so this returns
   * whichever page is current.
   */
  private static Fragment shown(CategoriesActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  /** Rows of the category list, as "title count". */
  private static List<String> rows(RecyclerView list) {
    List<String> rows = new ArrayList<>();
    // Each row's texts are joined with spaces, so a title and its count read as, for example,
    // "Tools 4".
    for (int i = 0; i < list.getChildCount(); i++) rows.add(String.join(" ", texts(list.getChildAt(i))));
    return rows;
  }

  private static void tap(RecyclerView list, String title) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(title)) {
        list.getChildAt(i).performClick();
        // Running the main looper lets the click's page change and title update finish before the
        // caller reads the screen.
        ShadowLooper.idleMainLooper();
        return;
      }
    }
    // The message lists the rows that were there, to show what the tap missed.
    throw new AssertionError("no " + title + " in " + rows(list));
  }

  private static RecyclerView categoryList(CategoriesActivity activity) {
    // The type is checked first so the cast only runs on a CategoryFragment; a list with no
    // children yet means the data has not arrived.
    waitFor("the categories", () -> shown(activity) instanceof CategoryFragment
        && ((RecyclerView) shown(activity).getView().findViewById(R.id.contentView)).getChildCount() > 0);
    return shown(activity).getView().findViewById(R.id.contentView);
  }

  private static List<String> products(CategoriesActivity activity) {
    waitFor("the products", () -> shown(activity) instanceof ProductsFragment && shown(activity).getView() != null
        && ((RecyclerView) shown(activity).getView().findViewById(R.id.item_list)).getChildCount() > 0);
    RecyclerView list = shown(activity).getView().findViewById(R.id.item_list);
    List<String> texts = new ArrayList<>();
    // Only attached rows have holders, so each position is scrolled into view and laid out by
    // idling the looper before it is read; a position still without a holder is skipped rather
    // than failing.
    for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
      list.scrollToPosition(position);
      ShadowLooper.idleMainLooper();
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
      if (holder != null) texts.addAll(texts(holder.itemView));
    }
    return texts;
  }

  private CategoriesActivity open(Intent intent) {
    return Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
  }

  @Test
  public void catalogueTabListsTheDepartmentsAndOpensOne() {
    // With onboarding off, the lobby does not start its own screen first, so the next started
    // activity is the one the tap opens.
    new Prefs(app).setOnboardingRequired(false);
    LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class, LobbyActivity.getIntent(app, 1)).setup().get();
    // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"; position 1 is
    // the catalogue tab.
    Fragment catalogue = lobby.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.lobby_pager + ":1");
    RecyclerView list = catalogue.getView().findViewById(R.id.contentView);
    waitFor("the departments", () -> list.getChildCount() == 4);
    assertEquals(Arrays.asList("Tools 4", "Garden 4", "Home 3", "Building materials 2"), rows(list));

    tap(list, "Garden");
    Intent intent = next(lobby);
    assertEquals(CategoriesActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(Operation.category(2L), intent.getParcelableExtra("extra.operation"));
    // Garden has subcategories, so it opens as a non-leaf node that shows the tree, not products.
    assertFalse(intent.getBooleanExtra("extra.is.leaf", false));
    assertEquals("Garden", intent.getStringExtra("extra.parent.name"));
  }

  @Test
  public void drillDownToProductsAndBackUpTheTree() {
    CategoriesActivity activity = open(CategoriesActivity.createIntent(app, Operation.category(1L), "Tools"));
    assertEquals("Tools", activity.getToolbar().getTitle().toString());
    // The first row covers the whole department, with the same count, 4, as the department's row
    // in the lobby.
    assertEquals(Arrays.asList("All products – Tools 4", "Power tools 2", "Hand tools 2"), rows(categoryList(activity)));

    tap(categoryList(activity), "Power tools");
    assertEquals("Power tools", activity.getToolbar().getTitle().toString());
    List<String> shown = products(activity);
    assertTrue(shown.toString(), shown.contains("Cordless drill 18 V") && shown.contains("Angle grinder 125 mm"));
    // The hammer belongs to hand tools, so it must not appear under power tools.
    assertFalse(shown.contains("Claw hammer 450 g"));

    // The first back pops the product list and restores the parent title and rows; the second has
    // nothing left to pop and finishes the activity.
    activity.onBackPressed();
    ShadowLooper.idleMainLooper();
    assertEquals("Tools", activity.getToolbar().getTitle().toString());
    assertEquals(Arrays.asList("All products – Tools 4", "Power tools 2", "Hand tools 2"), rows(categoryList(activity)));

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void allProductsRowListsTheWholeDepartment() {
    CategoriesActivity activity = open(CategoriesActivity.createIntent(app, Operation.category(1L), "Tools"));
    tap(categoryList(activity), "All products – Tools");
    List<String> shown = products(activity);
    // The four names match the department's count of 4: the two power tools plus the two hand
    // tools.
    for (String name : new String[] {"Cordless drill 18 V", "Angle grinder 125 mm", "Claw hammer 450 g", "Screwdriver set, 6 pieces"}) {
      assertTrue(name + " in " + shown, shown.contains(name));
    }
  }

  @Test
  public void categoryDeepLinkOpensItsProductsUnderItsTitle() {
    CategoriesActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("krauta://category/22"), app, CategoriesActivity.class));
    List<String> shown = products(activity);
    assertTrue(shown.toString(), shown.contains("Tomato seeds, cherry") && shown.contains("Potting soil 50 l"));
    // The title comes from the loaded category, since the deep link carries only its id.
    assertEquals("Plants and seeds", activity.getToolbar().getTitle().toString());
  }

  @Test
  public void searchDeepLinkOpensTheProductsFound() {
    CategoriesActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("krauta://search?query=teak"), app, CategoriesActivity.class));
    List<String> shown = products(activity);
    assertTrue(shown.toString(), shown.contains("Teak garden chair"));
    // For a search, the query itself becomes the title.
    assertEquals("teak", activity.getToolbar().getTitle().toString());
  }
}
