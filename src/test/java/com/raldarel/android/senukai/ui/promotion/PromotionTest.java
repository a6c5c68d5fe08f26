/*
 * Tests PromotionActivity, which shows a PromotionFragment in R.id.container whose RecyclerView
 * lists the header, sub-promotions and products. A RecyclerView only has holders for rows it has
 * laid out. So allTexts and itemWithText scroll to each position in turn and idle the main looper
 * before reading that row's texts. The open helper builds the activity and waits for a given text.
 * Tests check the content, what each kind of row starts, a promotion that redirects to a category,
 * a deep link and the error state.
 */
package com.raldarel.android.senukai.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ee.krauta.android.app.R;

/** A promotion's own screen, what opens from it, and the promotion suggestions with their filters. */
public class PromotionTest extends ServerTest {

  /** Texts of every row of the list, scrolling through it as a person does. */
  private static List<String> allTexts(RecyclerView list) {
    List<String> all = new ArrayList<>();
    for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
      // Scrolling and then idling the looper binds the row. A holder that is still null is
      // skipped, and its texts are left out.
      list.scrollToPosition(position);
      ShadowLooper.idleMainLooper();
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
      // Texts from every row are appended in position order.
      if (holder != null) all.addAll(texts(holder.itemView));
    }
    return all;
  }

  private static View itemWithText(RecyclerView list, String text) {
    for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
      list.scrollToPosition(position);
      ShadowLooper.idleMainLooper();
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
      // Stops at the first row whose texts contain the given text and returns its view for
      // clicking.
      if (holder != null && texts(holder.itemView).contains(text)) return holder.itemView;
    }
    // The failure message lists every row's texts, so a missing row shows what the list held
    // instead.
    throw new AssertionError("no " + text + " in " + allTexts(list));
  }

  private static RecyclerView promotionList(PromotionActivity activity) {
    PromotionFragment fragment = (PromotionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    return fragment.recyclerView;
  }

  private PromotionActivity open(Intent intent, String shown) {
    PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
    waitFor(shown, () -> shows(activity.getWindow().getDecorView(), shown));
    return activity;
  }

  @Test
  public void promotionShowsItsHeaderSubPromotionsAndProducts() {
    // The intent carries promotion id 1 and the title "Garden season". The wait uses the header
    // text, which appears only after the promotion loads.
    PromotionActivity activity = open(PromotionActivity.createIntent(app, 1, "Garden season"), "Everything for the garden");
    List<String> shown = allTexts(promotionList(activity));
    for (String text : new String[] {"Garden season", "Everything for the garden", "Seeds and soil week",
        "Outdoor furniture deals", "Teak garden chair", "Garden table 160 cm", "Tomato seeds, cherry", "Potting soil 50 l"}) {
      assertTrue(text + " in " + shown, shown.contains(text));
    }
  }

  @Test
  public void subPromotionsAndProductsOpenTheirScreens() {
    PromotionActivity activity = open(PromotionActivity.createIntent(app, 1, "Garden season"), "Everything for the garden");
    RecyclerView list = promotionList(activity);

    itemWithText(list, "Seeds and soil week").performClick();
    // next returns each started intent in turn, so every click is checked against its own start.
    Intent promotion = next(activity);
    assertEquals(PromotionActivity.class.getName(), promotion.getComponent().getClassName());
    assertEquals(2L, promotion.getLongExtra("extra.promotion.id", 0));
    assertEquals("Seeds and soil week", promotion.getStringExtra("extra.title"));

    // This sub-promotion opens category 21 as a leaf instead of another promotion screen.
    itemWithText(list, "Outdoor furniture deals").performClick();
    Intent category = next(activity);
    assertEquals(CategoriesActivity.class.getName(), category.getComponent().getClassName());
    assertEquals(Operation.category(21L), category.getParcelableExtra("extra.operation"));
    assertTrue(category.getBooleanExtra("extra.is.leaf", false));

    itemWithText(list, "Teak garden chair").performClick();
    Intent product = next(activity);
    assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
    assertEquals(1005L, product.getLongExtra("extra.product.id", 0));
  }

  @Test
  public void redirectingPromotionOpensItsCategoryInstead() {
    // The redirect happens with no wait: right after setup, a category start for 11 is already
    // queued and the promotion screen is finishing.
    PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class,
        PromotionActivity.createIntent(app, 3, "Tool days")).setup().get();
    Intent category = next(activity);
    assertEquals(CategoriesActivity.class.getName(), category.getComponent().getClassName());
    assertEquals(Operation.category(11L), category.getParcelableExtra("extra.operation"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void deepLinkOpensThePromotionOfItsId() {
    // The intent carries only the URI, so id 5 comes from its path, and the title shown comes from
    // the loaded promotion.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("krauta://promotion/5"), app, PromotionActivity.class);
    PromotionActivity activity = open(link, "New light for every room");
    assertTrue(allTexts(promotionList(activity)).contains("LED bulb E27 9 W"));
  }

  @Test
  public void unknownPromotionShowsTheErrorState() {
    // This overload carries only the id, and an unknown one leads to the error texts in place of
    // the list.
    PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class,
        PromotionActivity.createIntent(app, 99)).setup().get();
    waitFor("the error", () -> shows(activity.getWindow().getDecorView(), "Something went wrong"));
    assertTrue(shows(activity.getWindow().getDecorView(), "Please try again later."));
  }
}
