/*
 * Tests the lobby's home tab and a department's own screen against the test server. home turns off
 * onboarding, builds the lobby and waits until the department list shows Garden. The helpers then
 * find slides, rows and clickable views, so the tests can tap as a person would and check the
 * intent each tap starts, as returned by next. settle advances the main looper's clock and draws
 * frames, which the carousel test uses to move the banner. allTexts and itemWithText scroll a list
 * one position at a time, because only bound rows have views.
 */
package com.raldarel.android.senukai.ui.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.imageslider.ImageSlider;
import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.utils.Prefs;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ee.krauta.android.app.R;

/** The home tab: banner carousel, departments, the promotion area, and a department's own screen. */
public class HomePageTest extends ServerTest {

  private LobbyActivity home() {
    // Onboarding is switched off before the lobby is built, so the lobby does not start by
    // requiring it.
    new Prefs(app).setOnboardingRequired(false);
    LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
    waitFor("the departments", () -> shows(lobby.findViewById(R.id.category_recycler), "Garden"));
    return lobby;
  }

  /** Lets the given time pass, then a second of frames in which the window draws, as a device does. */
  private static void settle(Activity activity, long millis) {
    // Runs every main-looper task due within the given time before any frame is drawn.
    ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    View decor = activity.getWindow().getDecorView();
    // The bitmap takes the window's size, so the window must already be laid out with a width and
    // a height above zero.
    Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
    // Sixty steps of 16 ms each add about 960 ms of drawn frames after the wait.
    for (int frame = 0; frame < 60; frame++) {
      ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
      decor.draw(canvas);
    }
  }

  /** The slide in view: the pager page whose tag is the adapter's current indicator. */
  private static View currentSlide(ImageSlider slider) {
    // A page counts as current when its tag equals the adapter's currentIndicator; the order of
    // the pager's children is not used.
    for (int i = 0; i < slider.pager.getChildCount(); i++) {
      View page = slider.pager.getChildAt(i);
      if (slider.adapter.currentIndicator.equals(page.getTag())) return page;
    }
    throw new AssertionError("no slide in view");
  }

  /** Texts of every row of the list, scrolling through it as a person does. */
  private static List<String> allTexts(RecyclerView list) {
    List<String> all = new ArrayList<>();
    for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
      // Each position is scrolled to and the looper idled so that its row gets bound; a position
      // whose holder is still null adds no text.
      list.scrollToPosition(position);
      ShadowLooper.idleMainLooper();
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
      if (holder != null) all.addAll(texts(holder.itemView));
    }
    // Scrolls back to the top, so later lookups start from the first row.
    list.scrollToPosition(0);
    ShadowLooper.idleMainLooper();
    return all;
  }

  private static View itemWithText(RecyclerView list, String text) {
    for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
      list.scrollToPosition(position);
      ShadowLooper.idleMainLooper();
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
      // Returns the view that takes the tap, as chosen by clickable.
      if (holder != null && texts(holder.itemView).contains(text)) return clickable(holder.itemView);
    }
    throw new AssertionError("no " + text + " in " + allTexts(list));
  }

  private static View clickable(View row) {
    // Only the row and its direct children are checked; a listener deeper down is not found, and
    // the row is then returned as it is.
    if (row.hasOnClickListeners() || !(row instanceof ViewGroup)) return row;
    for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
      View child = ((ViewGroup) row).getChildAt(i);
      if (child.hasOnClickListeners()) return child;
    }
    return row;
  }

  private static View itemOnScreen(RecyclerView list, String text) {
    // Looks only at rows attached now, without scrolling; a row with a single clickable child
    // gives back that child, which holds the tap.
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (texts(row).contains(text)) {
        return row instanceof ViewGroup && ((ViewGroup) row).getChildCount() == 1
            && ((ViewGroup) row).getChildAt(0).hasOnClickListeners() ? ((ViewGroup) row).getChildAt(0) : row;
      }
    }
    throw new AssertionError("no " + text + " in " + texts(list));
  }

  @Test
  public void homeShowsTheBannersAndTheDepartments() {
    LobbyActivity lobby = home();
    // The departments appear in the server's order.
    assertEquals(Arrays.asList("Tools", "Garden", "Home", "Building materials"),
        texts(lobby.findViewById(R.id.category_recycler)));
    ImageSlider slider = lobby.findViewById(R.id.image_slider);
    // Four banners mean four slides and four indicator pages.
    assertEquals(4, slider.adapter.countItems());
    assertEquals(4, slider.indicator.pageCount);
    // The slide shows its banner picture (the server's 48 px image), not a page.
    ImageView banner = (ImageView) ((ViewGroup) currentSlide(slider)).getChildAt(0);
    waitFor("the banner picture", () -> banner.getDrawable() instanceof BitmapDrawable);
    assertEquals(48, ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth());
  }

  @Test
  public void tappingABannerOpensItsPromotionAlsoAfterTheCarouselMoves() {
    LobbyActivity lobby = home();
    ImageSlider slider = lobby.findViewById(R.id.image_slider);
    // The first slide starts the promotion with id 1 and its title.
    currentSlide(slider).performClick();
    Intent first = next(lobby);
    assertEquals(PromotionActivity.class.getName(), first.getComponent().getClassName());
    assertEquals(1L, first.getLongExtra("extra.promotion.id", 0));
    assertEquals("Garden season", first.getStringExtra("extra.title"));

    // 5 100 ms of waiting plus a second of drawn frames moves the carousel one step, so indicator
    // page 1, the second slide, is in view.
    settle(lobby, 5_100);
    assertEquals(1, slider.indicator.currentPage);
    currentSlide(slider).performClick();
    Intent second = next(lobby);
    // A tap now opens the second slide's promotion, id 3, so the tap follows the slide in view and
    // not the first one.
    assertEquals(3L, second.getLongExtra("extra.promotion.id", 0));
    assertEquals("Tool days", second.getStringExtra("extra.title"));
  }

  @Test
  public void failedLoadShowsTheErrorAndATapOnItReloads() throws Exception {
    new Prefs(app).setOnboardingRequired(false);
    LobbyActivity lobby;
    View error;
    // The lobby loads from a server that answers with status 503 and an error body; leaving the
    // try block closes that server.
    try (MockWebServer failing = failingServer(503, "{\"error\": \"Service unavailable\"}")) {
      lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
      error = lobby.findViewById(R.id.image_slider).getRootView().findViewById(R.id.infoView);
      // A lambda needs an effectively final variable, and error is assigned inside the try block,
      // so it is copied first; shown below does the same for lobby.
      View shownError = error;
      waitFor("the error", () -> shows(shownError, "Something went wrong"));
    }
    // Points the app back at the working test server before the retry.
    new Prefs(app).setServerUrl(server.url());
    // The tap on the error view must load the home again, this time with the departments.
    error.performClick();
    LobbyActivity shown = lobby;
    waitFor("the departments", () -> shows(shown.findViewById(R.id.category_recycler), "Garden"));
  }

  @Test
  public void promotionAreaOpensThePromotionSuggestions() {
    LobbyActivity lobby = home();
    View area = lobby.findViewById(R.id.promo_area);
    assertEquals(Arrays.asList("Promotions"), texts(area));
    assertTrue(((ImageView) lobby.findViewById(R.id.promo_image)).getDrawable() != null);
    area.performClick();
    assertEquals(PromoSuggestionsActivity.class.getName(), next(lobby).getComponent().getClassName());
  }

  @Test
  public void departmentOpensItsScreenOnThatPage() {
    LobbyActivity lobby = home();
    // Garden, the second department, is tapped; the intent carries index 1 as the current
    // department, together with all four departments.
    itemOnScreen(lobby.findViewById(R.id.category_recycler), "Garden").performClick();
    Intent intent = next(lobby);
    assertEquals(AdvertCategoryActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(1, intent.getIntExtra("extra.current.advert.ic_category", -1));
    List<AdvertCategory> departments = intent.getParcelableArrayListExtra("extra.advert.ic_category");
    assertEquals(4, departments.size());

    AdvertCategoryActivity department = Robolectric.buildActivity(AdvertCategoryActivity.class, intent).setup().get();
    // The department screen opens its pager on that page.
    assertEquals(1, department.viewPager.getCurrentItem());
    RecyclerView list = pageList(department);
    List<String> shown = allTexts(list);
    // The page mixes the department's promotions with its product categories.
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
        "Garden season", "Seeds and soil week", "Outdoor furniture deals", "Garden furniture", "Plants and seeds")));

    itemWithText(list, "Plants and seeds").performClick();
    Intent products = next(department);
    assertEquals(CategoriesActivity.class.getName(), products.getComponent().getClassName());
    // A category row opens the product list for category 22, marked as a leaf.
    assertEquals(Operation.category(22L), products.getParcelableExtra("extra.operation"));
    assertTrue(products.getBooleanExtra("extra.is.leaf", false));

    itemWithText(list, "Outdoor furniture deals").performClick();
    Intent promotion = next(department);
    assertEquals(PromotionActivity.class.getName(), promotion.getComponent().getClassName());
    // A promotion row opens that promotion, here id 4.
    assertEquals(4L, promotion.getLongExtra("extra.promotion.id", 0));
  }

  @Test
  public void departmentMenuShowsTheCartCountAndOpensTheCartAndSearch() {
    // One item goes into the cart through the repository before the lobby opens, so the
    // department's cart icon shows 1.
    component().cartRepository().addItem(2001, 1).toBlocking().first();
    LobbyActivity lobby = home();
    itemOnScreen(lobby.findViewById(R.id.category_recycler), "Tools").performClick();
    AdvertCategoryActivity department =
        Robolectric.buildActivity(AdvertCategoryActivity.class, next(lobby)).setup().get();
    // Tools is the first department, so its screen opens on page 0.
    assertEquals(0, department.viewPager.getCurrentItem());
    assertEquals(Arrays.asList("1"), texts(department.cartIcon));

    department.cartIcon.container.performClick();
    Intent cart = next(department);
    assertEquals(LobbyActivity.class.getName(), cart.getComponent().getClassName());
    // The cart icon goes back to the lobby, on tab 3.
    assertEquals(3, cart.getIntExtra(LobbyActivity.EXTRA_SELECTED_TAB, -1));

    shadowOf(department).clickMenuItem(R.id.action_search);
    assertEquals(SearchActivity.class.getName(), next(department).getComponent().getClassName());
  }

  private static RecyclerView pageList(AdvertCategoryActivity department) {
    // Several department fragments can be attached at once, so the one in view is matched by its
    // header name against the current page's category, and it must already have a view.
    String name = department.getCategories().get(department.viewPager.getCurrentItem()).getName();
    for (Fragment f : department.getSupportFragmentManager().getFragments()) {
      if (f instanceof AdvertCategoryFragment && f.getView() != null
          && name.equals(((AdvertCategoryFragment) f).getData().getHeader().getName())) {
        return ((AdvertCategoryFragment) f).recyclerView;
      }
    }
    throw new AssertionError("no page for " + name);
  }
}
