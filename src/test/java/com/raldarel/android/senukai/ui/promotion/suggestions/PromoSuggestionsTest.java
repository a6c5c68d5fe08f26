/*
 * Robolectric tests that drive PromoSuggestionsActivity against the test server set up by
 * ServerTest, checking paging, the expanding of a promotion into its children, and filtering. Each
 * test builds the activity through start(), or directly when loading should fail, then acts on
 * views and polls with waitFor until the presenter's asynchronous results reach the adapter or the
 * bindings. The row, openFilters and pick helpers idle the main looper after each scroll or click,
 * so views are laid out and fragments attached before they are read.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.databinding.ActivityPromoSuggestionsBindingImpl;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.promotion.filter.PromotionFilterBottomSheetDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

/** The promotion suggestions the home page's promotion area opens: paging, a promotion's children, the filters. */
public class PromoSuggestionsTest extends ServerTest {

  private PromoSuggestionsActivity start() {
    PromoSuggestionsActivity activity = Robolectric.buildActivity(PromoSuggestionsActivity.class,
        PromoSuggestionsActivity.getIntent(app)).setup().get();
    // Returning only once the adapter has items means every test begins with the first page
    // already bound.
    waitFor("the first page", () -> activity.adapter.getItemCount() > 0);
    return activity;
  }

  private static List<String> names(PromoSuggestionsActivity activity) {
    List<String> names = new ArrayList<>();
    for (Promotion p : activity.adapter.promotions) names.add(p.getName());
    return names;
  }

  private static PromoSuggestionAdapter.ViewHolder row(PromoSuggestionsActivity activity, int position) {
    RecyclerView list = activity.binding.recyclerView;
    // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list is
    // scrolled to it and the looper idled before the lookup.
    list.scrollToPosition(position);
    ShadowLooper.idleMainLooper();
    return (PromoSuggestionAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
  }

  private static PromotionFilterBottomSheetDialogFragment openFilters(PromoSuggestionsActivity activity) {
    // The sheet is opened only once the presenter holds its filters; clicking earlier would open
    // it with nothing to list.
    waitFor("the filters to load", () -> activity.lazyPresenter.get().getFilters() != null);
    activity.binding.filtersButton.performClick();
    ShadowLooper.idleMainLooper();
    // The sheet is found among the attached fragments by its type rather than by a tag.
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof PromotionFilterBottomSheetDialogFragment) {
        PromotionFilterBottomSheetDialogFragment sheet = (PromotionFilterBottomSheetDialogFragment) f;
        waitFor("the filter list", () -> sheet.binding.recyclerView.getChildCount() > 0);
        return sheet;
      }
    }
    throw new AssertionError("no filter sheet");
  }

  private static void pick(PromotionFilterBottomSheetDialogFragment sheet, String title) {
    RecyclerView list = sheet.binding.recyclerView;
    // Only attached children are searched, so the wanted title must be in a row that is currently
    // laid out.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(title)) {
        list.getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
        return;
      }
    }
    // The failure message lists the texts of the visible rows, to show which titles were found
    // instead.
    throw new AssertionError("no filter " + title + " in " + texts(list));
  }

  @Test
  public void aListThatCannotLoadStopsLoading() throws Exception {
    // Try-with-resources closes the failing server when the test ends, even if the wait fails.
    try (MockWebServer failing = failingServer(503, "{\"error\": \"Service unavailable\"}")) {
      PromoSuggestionsActivity activity = Robolectric.buildActivity(PromoSuggestionsActivity.class,
          PromoSuggestionsActivity.getIntent(app)).setup().get();
      // The binding is cast to its generated implementation to reach the included progress bar.
      // The test passes once that bar's root is GONE.
      waitFor("the loading to stop", () -> ((ActivityPromoSuggestionsBindingImpl) activity.binding).progressBar.getRoot().getVisibility() == View.GONE);
    }
  }

  @Test
  public void listsTheFirstPageThenTheNextAtTheBottom() {
    PromoSuggestionsActivity activity = start();
    waitFor("the count", () -> "Results found: 4".equals(activity.binding.resultsCountText.getText().toString()));
    assertEquals(Arrays.asList("Garden season", "Tool days", "Bright home"), names(activity));
    int[] announced = announcedCount(activity.adapter);

    // Two long scrolls carry the list to its bottom, where the next page is requested. The count
    // text already reads 4 while only three rows are shown.
    activity.binding.recyclerView.scrollBy(0, 10_000);
    activity.binding.recyclerView.scrollBy(0, 10_000);
    waitFor("the second page", () -> activity.adapter.getItemCount() == 4);
    // Idling two seconds of looper time lets posted work settle before the names are compared.
    ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    assertEquals(Arrays.asList("Garden season", "Tool days", "Bright home", "Kitchen favourites"), names(activity));
    // The array from announcedCount was taken before the second page loaded but is read
    // afterwards, so it must hold 4 at this point.
    assertEquals(4, announced[0]);

    // Row 3 is the promotion added by the second page. Clicking its image opens PromotionActivity
    // with id 6.
    row(activity, 3).binding.imageBinding.getRoot().performClick();
    Intent promotion = next(activity);
    assertEquals(PromotionActivity.class.getName(), promotion.getComponent().getClassName());
    assertEquals(6L, promotion.getLongExtra("extra.promotion.id", 0));
  }

  @Test
  public void promotionWithChildrenExpandsAndOpensAChild() {
    PromoSuggestionsActivity activity = start();
    PromoSuggestionAdapter.ViewHolder garden = row(activity, 0);
    // Before any click the row is collapsed and its only label is "Show more".
    assertEquals(View.GONE, garden.binding.moreLayout.getVisibility());
    assertEquals(Arrays.asList("Show more"), texts(garden.itemView));

    garden.binding.imageBinding.getRoot().performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, garden.binding.moreLayout.getVisibility());
    // Expanding adds two child views and turns the label into "Show less".
    assertEquals(2, garden.binding.moreLayout.getChildCount());
    assertEquals(Arrays.asList("Show less"), texts(garden.itemView));

    ((android.view.ViewGroup) garden.binding.moreLayout.getChildAt(1)).getChildAt(0).performClick();
    // Clicking the first view inside the second child opens the promotion with id 4.
    Intent child = next(activity);
    assertEquals(4L, child.getLongExtra("extra.promotion.id", 0));
  }

  @Test
  public void chosenFilterNarrowsTheListAndItsChipRemovesIt() {
    PromoSuggestionsActivity activity = start();
    PromotionFilterBottomSheetDialogFragment sheet = openFilters(activity);
    assertEquals(Arrays.asList("Garden", "Tools", "Home"), texts(sheet.binding.recyclerView));
    // Choosing "Home" leaves two promotions, and the count text changes to match.
    pick(sheet, "Home");
    sheet.binding.applyButton.performClick();

    waitFor("the filtered list", () -> names(activity).equals(Arrays.asList("Bright home", "Kitchen favourites")));
    waitFor("the count", () -> "Results found: 2".equals(activity.binding.resultsCountText.getText().toString()));
    assertEquals(Arrays.asList("Home"), texts(activity.binding.filtersChipGroup));

    // Clicking the only chip drops its filter, bringing back the three rows of the first page and
    // leaving no chips.
    activity.binding.filtersChipGroup.getChildAt(0).performClick();
    waitFor("the whole list", () -> names(activity).size() == 3);
    assertEquals(0, activity.binding.filtersChipGroup.getChildCount());
  }

  @Test
  public void clearRemovesEveryFilter() {
    PromoSuggestionsActivity activity = start();
    PromotionFilterBottomSheetDialogFragment sheet = openFilters(activity);
    // Two filters picked together keep the promotions matching either one, and the clear button
    // then shows.
    pick(sheet, "Tools");
    pick(sheet, "Garden");
    sheet.binding.applyButton.performClick();
    waitFor("the filtered list", () -> names(activity).equals(Arrays.asList("Garden season", "Tool days")));
    assertEquals(View.VISIBLE, activity.binding.clearFiltersButton.getVisibility());

    // Clear removes both filters at once, so the full first page returns and every chip is gone.
    activity.binding.clearFiltersButton.performClick();
    waitFor("the whole list", () -> names(activity).size() == 3);
    waitFor("no chips", () -> activity.binding.filtersChipGroup.getChildCount() == 0);
  }
}
