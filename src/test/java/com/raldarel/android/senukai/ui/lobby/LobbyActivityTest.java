/*
 * Exercises LobbyActivity: its five tabs and the cart badge, opening a tab from an extra, and the
 * "action" extra's JSON, which picks the next screen. It also covers the notification and Play
 * Services prompts, first-run onboarding, and the More and Profile tabs. Most tests start through
 * startPastOnboarding; a plain start leads to OnboardingActivity first. Screens started from the
 * lobby are read with the inherited next helper or from the for-result queue, and their results
 * are fed back by hand through the shadow. Tab switches need settle, because the pager scrolls
 * over several frames.
 */
package com.raldarel.android.senukai.ui.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.developer.DeveloperOptionsActivity;
import com.raldarel.android.senukai.ui.language.SelectLanguageActivity;
import com.raldarel.android.senukai.ui.lists.ListsListActivity;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyCardActivity;
import com.raldarel.android.senukai.ui.onboarding.OnboardingActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.smartcard.SmartCardActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;
import com.raldarel.android.senukai.utils.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ee.krauta.android.app.R;

/** The lobby: its tabs, the targets of notification actions, its prompts and the More and Profile tabs. */
public class LobbyActivityTest extends ServerTest {

  private LobbyActivity start(Intent intent) {
    // setup() takes the lobby through create, start and resume, so prompts and started activities
    // are visible as soon as it returns.
    return Robolectric.buildActivity(LobbyActivity.class, intent).setup().get();
  }

  private LobbyActivity startPastOnboarding(Intent intent) {
    // Clearing the onboarding flag stops the lobby from starting OnboardingActivity first.
    new Prefs(app).setOnboardingRequired(false);
    return start(intent);
  }

  private Intent lobbyIntent() {
    return new Intent(app, LobbyActivity.class);
  }

  private Intent withAction(String json) {
    // The raw JSON goes in the "action" extra, malformed text included.
    return lobbyIntent().putExtra("action", json);
  }

  private static View tab(LobbyActivity lobby, int position) {
    // Child 0 of slidingTabs is the strip that holds one view per tab, indexed from 0.
    return ((ViewGroup) lobby.slidingTabs.getChildAt(0)).getChildAt(position);
  }

  /** Lets the pager's scroll run to its end: frames pass and the window draws, as a device does. */
  private static void settle(Activity activity) {
    // Advances the main looper by a second of frames. It then draws the decor once into a bitmap
    // of its own size, so draw-time callbacks fire, and idles again to run what drawing posted.
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    View decor = activity.getWindow().getDecorView();
    decor.draw(new android.graphics.Canvas(
        android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    ShadowLooper.idleMainLooper();
  }

  private static View row(View root, String text) {
    for (View v : root.getTouchables()) {
      // A touchable TextView must match its whole text; a touchable group only needs to contain
      // the text somewhere.
      if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
      if (v instanceof ViewGroup && texts(v).contains(text)) return v;
    }
    throw new AssertionError("no clickable " + text + " in " + texts(root));
  }

  /**
   * Returns null when no matching MaterialDialog is showing, which serves both the wait for the
   * prompt and the check that it closed.
   */
  private static MaterialDialog shownMaterialDialog(String text) {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d instanceof MaterialDialog && d.isShowing() && shows(d.getWindow().getDecorView(), text)) {
        return (MaterialDialog) d;
      }
    }
    return null;
  }

  @Test
  public void opensOnHomeWithFiveTabsAndTheCartCountOnTheCartTab() {
    // Variant 2001 is added with 2 and 2004 with 1, three units in two lines; the badge must read
    // "2".
    component().cartRepository().addItem(2001, 2).toBlocking().first();
    component().cartRepository().addItem(2004, 1).toBlocking().first();
    // The stored count is zeroed, so the badge value has to come from the loaded cart.
    new Prefs(app).setCartProductCount(0);

    LobbyActivity lobby = startPastOnboarding(lobbyIntent());

    assertEquals(5, ((ViewGroup) lobby.slidingTabs.getChildAt(0)).getChildCount());
    assertEquals(0, lobby.viewPager.getCurrentItem());
    assertEquals(View.VISIBLE, lobby.lobbySearchBarLayout.getVisibility());
    waitFor("the cart count", () -> texts(tab(lobby, 3)).equals(java.util.Arrays.asList("2")));
    // Only the cart tab, index 3, carries a badge.
    for (int i : new int[] {0, 1, 2, 4}) assertTrue(texts(tab(lobby, i)).isEmpty());

    tab(lobby, 4).performClick();
    settle(lobby);
    assertEquals(4, lobby.viewPager.getCurrentItem());
    assertEquals(View.GONE, lobby.lobbySearchBarLayout.getVisibility());
    // Back from a tab other than Home returns to tab 0 and leaves the lobby open.
    lobby.onBackPressed();
    assertEquals(0, lobby.viewPager.getCurrentItem());
    assertFalse(lobby.isFinishing());
  }

  @Test
  public void selectedTabExtraOpensThatTab() {
    // getIntent(app, 3) selects the cart tab, index 3.
    LobbyActivity lobby = startPastOnboarding(LobbyActivity.getIntent(app, 3));
    assertEquals(3, lobby.viewPager.getCurrentItem());
    waitFor("the empty cart", () -> shows(lobby.viewPager, "Your cart is empty"));
  }

  @Test
  public void notificationActionOpensThePromotion() {
    // Content "promotion" with id 5 opens PromotionActivity with that id as a long.
    LobbyActivity lobby = startPastOnboarding(withAction("{\"content\":\"promotion\",\"id\":5}"));
    Intent next = next(lobby);
    assertEquals(PromotionActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(5L, next.getLongExtra("extra.promotion.id", 0));
  }

  @Test
  public void notificationActionOpensTheProductsOfTheCategory() {
    LobbyActivity lobby = startPastOnboarding(withAction("{\"content\":\"category\",\"id\":22}"));
    Intent next = next(lobby);
    assertEquals(CategoriesActivity.class.getName(), next.getComponent().getClassName());
    // A category action opens CategoriesActivity with Operation.category(22L) and marks it as a
    // leaf.
    assertEquals(Operation.category(22L), next.getParcelableExtra("extra.operation"));
    assertTrue(next.getBooleanExtra("extra.is.leaf", false));
  }

  @Test
  public void notificationActionOpensTheWebPage() {
    // The page lives on the test server, so its address is built from server.url().
    String url = server.url() + "pages/delivery.html";
    LobbyActivity lobby = startPastOnboarding(withAction("{\"content\":\"web\",\"url\":\"" + url + "\"}"));
    Intent next = next(lobby);
    assertEquals(WebContentActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(url, next.getStringExtra("extra.url"));
  }

  @Test
  public void notificationActionStartsVoiceSearch() {
    LobbyActivity lobby = startPastOnboarding(withAction("{\"content\":\"voice_search\"}"));
    Intent next = next(lobby);
    assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("voice.search", next.getStringExtra("extra.action"));
  }

  @Test
  public void malformedNotificationActionOpensNothing() {
    // The JSON is cut off after "content": the lobby must start nothing, stay open and still load
    // Home.
    LobbyActivity lobby = startPastOnboarding(withAction("{\"content\":"));
    waitFor("the home page", () -> shows(lobby.viewPager, "Garden"));
    assertNull(shadowOf(lobby).getNextStartedActivity());
    assertFalse(lobby.isFinishing());
  }

  @Test
  public void notificationPromptSavesTheAnswer() {
    LobbyActivity lobby = startPastOnboarding(lobbyIntent());
    String message = "Allow Shop to send you notifications";
    waitFor("the prompt", () -> shownMaterialDialog(message) != null);
    // The negative button declines notifications, which Prefs records; the idle lets the dismissal
    // run.
    shownMaterialDialog(message).getActionButton(DialogAction.NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();
    Prefs prefs = new Prefs(app);
    assertTrue(prefs.areNotificationsDisabled());
    assertNull(shownMaterialDialog(message));
  }

  @Test
  public void missingPlayServicesShowsTheErrorDialogAndCancelClosesTheLobby() {
    LobbyActivity lobby = startPastOnboarding(lobbyIntent());
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The notification prompt is also a MaterialDialog, so the last shown dialog that is not a
    // MaterialDialog is taken as the Play Services one.
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (!(d instanceof MaterialDialog)) dialog = d;
    }
    assertTrue(dialog.isShowing());
    // On failure, the message lists the dialog's texts.
    assertTrue(texts(dialog.getWindow().getDecorView()).toString(), shows(dialog.getWindow().getDecorView(), "Google Play"));
    // cancel, not a button, is what closes the lobby here.
    dialog.cancel();
    ShadowLooper.idleMainLooper();
    assertTrue(lobby.isFinishing());
  }

  @Test
  public void firstRunOpensOnboardingAndItsOkClosesTheLobby() {
    LobbyActivity lobby = start(lobbyIntent());
    ShadowActivity.IntentForResult started = shadowOf(lobby).getNextStartedActivityForResult();
    assertEquals(OnboardingActivity.class.getName(), started.intent.getComponent().getClassName());
    // Returning OK from onboarding finishes the lobby.
    shadowOf(lobby).receiveResult(started.intent, Activity.RESULT_OK, null);
    assertTrue(lobby.isFinishing());
  }

  @Test
  public void moreTabListsTheActionsAndTheServerPages() {
    LobbyActivity lobby = startPastOnboarding(LobbyActivity.getIntent(app, 4));
    // The dynamic container fills from the server's pages, so the test waits for the last one,
    // Delivery.
    waitFor("the pages", () -> shows(lobby.findViewById(R.id.dynamic_container), "Delivery"));
    assertEquals(java.util.Arrays.asList("Developer options", "Shops", "Language"),
        texts(lobby.findViewById(R.id.static_container)));
    assertEquals(java.util.Arrays.asList("Terms of sale", "Privacy policy", "Delivery"),
        texts(lobby.findViewById(R.id.dynamic_container)));

    row(lobby.findViewById(R.id.dynamic_container), "Privacy policy").performClick();
    Intent next = next(lobby);
    assertEquals(WebContentActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("Privacy policy", next.getStringExtra("extra.title"));
    // The page address is the test server's base with pages/privacy.html appended.
    assertEquals(server.url() + "pages/privacy.html", next.getStringExtra("extra.url"));

    row(lobby.findViewById(R.id.static_container), "Developer options").performClick();
    assertEquals(DeveloperOptionsActivity.class.getName(), next(lobby).getComponent().getClassName());
  }

  @Test
  public void languageChosenFromMoreRestartsTheLobby() {
    LobbyActivity lobby = startPastOnboarding(LobbyActivity.getIntent(app, 4));
    row(lobby.findViewById(R.id.static_container), "Language").performClick();
    // The idle lets the row's click handler start the language screen.
    ShadowLooper.idleMainLooper();
    ShadowActivity.IntentForResult started = shadowOf(lobby).getNextStartedActivityForResult();
    assertEquals(SelectLanguageActivity.class.getName(), started.intent.getComponent().getClassName());

    shadowOf(lobby).receiveResult(started.intent, Activity.RESULT_OK, null);
    assertTrue(lobby.isFinishing());
    // Advances the looper by 300 ms, so the restart posted after finishing has run.
    ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
    Intent restart = shadowOf(lobby).getNextStartedActivity();
    assertEquals(LobbyActivity.class.getName(), restart.getComponent().getClassName());
    // The restarted lobby opens Home, tab 0, not More.
    assertEquals(0, restart.getIntExtra(LobbyActivity.EXTRA_SELECTED_TAB, -1));
  }

  @Test
  public void profileTabShowsLoginThenTheMenuAfterLoggingIn() {
    LobbyActivity lobby = startPastOnboarding(LobbyActivity.getIntent(app, 2));
    // The text "Forgot your password?" marks the login form on the Profile tab.
    waitFor("the login form", () -> shows(lobby.viewPager, "Forgot your password?"));
    ((TextView) lobby.findViewById(R.id.email)).setText(EMAIL);
    ((TextView) lobby.findViewById(R.id.password)).setText(PASSWORD);
    lobby.findViewById(R.id.submit_email).performClick();
    // After login the tab swaps to the menu; the wish_lists view existing shows that swap
    // happened.
    waitFor("the profile menu", () -> lobby.findViewById(R.id.wish_lists) != null);
    lobby.findViewById(R.id.wish_lists).performClick();
    assertEquals(ListsListActivity.class.getName(), next(lobby).getComponent().getClassName());
  }

  @Test
  public void profileTabOpensTheLoyaltyCardAndTheSmartCard() {
    logIn();
    LobbyActivity lobby = startPastOnboarding(LobbyActivity.getIntent(app, 2));
    // logIn ran before start, so the tab shows the menu at once.
    waitFor("the profile menu", () -> lobby.findViewById(R.id.loyalty) != null);
    assertTrue(texts(lobby.viewPager).containsAll(java.util.Arrays.asList("Loyalty card", "Smart card")));
    lobby.findViewById(R.id.loyalty).performClick();
    assertEquals(LoyaltyCardActivity.class.getName(), next(lobby).getComponent().getClassName());
    lobby.findViewById(R.id.smart_card).performClick();
    assertEquals(SmartCardActivity.class.getName(), next(lobby).getComponent().getClassName());
  }

  @Test
  public void logOutRevokesTheSessionAndShowsLoginAgain() {
    logIn();
    LobbyActivity lobby = startPastOnboarding(LobbyActivity.getIntent(app, 2));
    waitFor("the profile menu", () -> lobby.findViewById(R.id.logout) != null);
    // Logging out must return the tab to the login form and clear the logged-in flag in Prefs.
    lobby.findViewById(R.id.logout).performClick();
    waitFor("the login form", () -> shows(lobby.viewPager, "Forgot your password?"));
    assertFalse(new Prefs(app).isLoggedIn());
  }
}
