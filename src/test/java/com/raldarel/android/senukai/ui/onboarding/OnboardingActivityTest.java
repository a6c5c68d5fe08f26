/*
 * Drives the first-run walkthrough under Robolectric: paging with the bottom bar's next and skip
 * buttons, the preferences each way out writes, the push token registration that follows, and back
 * navigation. Page changes animate, so every click is followed by settle, which advances the main
 * looper and draws the window until scrolls and the closing reveal are done. The page on screen is
 * found by scroll position rather than by the pager's current item, so text checks see only what
 * is in view. Every way out except back finishes the walkthrough and starts LobbyActivity on its
 * first tab.
 */
package com.raldarel.android.senukai.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.utils.Prefs;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The first-run walkthrough the lobby opens. */
public class OnboardingActivityTest extends ServerTest {

  private OnboardingActivity start() {
    return Robolectric.buildActivity(OnboardingActivity.class, OnboardingActivity.createIntent(app)).setup().get();
  }

  /** Lets page scrolls and the closing reveal run to their end: frames pass and the window draws. */
  private static void settle(Activity activity) {
    // Idling one second of looper time runs queued frames and animation steps.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    View decor = activity.getWindow().getDecorView();
    // Drawing into an offscreen bitmap the size of the decor view runs a draw pass, which idling
    // alone does not. The second idle then lets work scheduled during that draw finish.
    decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  /** The page in view: the pager child that starts where the pager has scrolled to. */
  private static View currentPage(OnboardingActivity onboarding) {
    // A ViewPager also keeps neighbouring pages as children, so the page on screen is the child
    // whose left edge equals the scroll offset. For example, with pages 400 pixels wide scrolled
    // to 800, only the child at left 800 matches.
    for (int i = 0; i < onboarding.viewPager.getChildCount(); i++) {
      View child = onboarding.viewPager.getChildAt(i);
      if (child.getLeft() == onboarding.viewPager.getScrollX()) return child;
    }
    // No match means the pager came to rest between pages.
    throw new AssertionError("no page in view");
  }

  private static void assertOpensTheLobby(OnboardingActivity onboarding) {
    assertTrue(onboarding.isFinishing());
    Intent next = shadowOf(onboarding).getNextStartedActivity();
    assertEquals(LobbyActivity.class.getName(), next.getComponent().getClassName());
    // -1 as the default makes a missing extra fail the check instead of passing as tab 0.
    assertEquals(0, next.getIntExtra(LobbyActivity.EXTRA_SELECTED_TAB, -1));
  }

  @Test
  public void nextThroughEveryPageEnablesNotificationsAndOpensTheLobby() {
    OnboardingActivity onboarding = start();
    // The first page labels the button Start; after the first click it reads Continue.
    assertEquals("Start", onboarding.bottomBar.nextButton.getText().toString());
    String[] pages = {"Welcome to SHOP", "Search by voice", "Scan a barcode", "Get news and offers from Shop"};
    // Four clicks walk the four pages. The click on the last page, the notifications page, also
    // ends the walkthrough.
    for (int page = 0; page < pages.length; page++) {
      assertEquals(page, onboarding.viewPager.getCurrentItem());
      assertTrue(shows(currentPage(onboarding), pages[page]));
      onboarding.bottomBar.nextButton.performClick();
      settle(onboarding);
      if (page == 0) assertEquals("Continue", onboarding.bottomBar.nextButton.getText().toString());
    }
    Prefs prefs = new Prefs(app);
    assertFalse(prefs.isOnboardingRequired());
    assertTrue(prefs.areNotificationsEnabled());
    assertOpensTheLobby(onboarding);
  }

  @Test
  public void pushTokenIsRegisteredAfterOnboardingLinkedAtLoginAndUnlinkedAtLogout() {
    OnboardingActivity onboarding = start();
    // Four next clicks end the walkthrough the same way as the previous test, leaving the lobby
    // intent queued.
    for (int page = 0; page < 4; page++) {
      onboarding.bottomBar.nextButton.performClick();
      settle(onboarding);
    }
    LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class,
        shadowOf(onboarding).getNextStartedActivity()).setup().get();
    // The token is registered first with no user, so its value in the server's map is null.
    waitFor("the push token", () -> server.pushTokens().size() == 1);
    String token = server.pushTokens().keySet().iterator().next();
    assertNull(server.pushTokens().get(token));

    // The lobby's third tab holds the login form that the test fills in.
    lobby.viewPager.setCurrentItem(2);
    waitFor("the login form", () -> lobby.findViewById(R.id.submit_email) != null);
    ((TextView) lobby.findViewById(R.id.email)).setText(EMAIL);
    ((TextView) lobby.findViewById(R.id.password)).setText(PASSWORD);
    lobby.findViewById(R.id.submit_email).performClick();
    // Logging in links the same token to the user, so the value for that key becomes non-null.
    waitFor("the token linked to the user", () -> server.pushTokens().get(token) != null);

    waitFor("the profile menu", () -> lobby.findViewById(R.id.logout) != null);
    lobby.findViewById(R.id.logout).performClick();
    // Logout keeps the token registered but clears its user, so the key must remain with a null
    // value.
    waitFor("the token unlinked", () -> server.pushTokens().containsKey(token) && server.pushTokens().get(token) == null);
  }

  @Test
  public void laterOnTheLastPageTurnsNotificationsOff() {
    OnboardingActivity onboarding = start();
    // Three clicks reach the last page, where the skip button is labelled Later.
    for (int page = 0; page < 3; page++) {
      onboarding.bottomBar.nextButton.performClick();
      settle(onboarding);
    }
    assertEquals("Later", onboarding.bottomBar.skipButton.getText().toString());
    onboarding.bottomBar.skipButton.performClick();
    settle(onboarding);
    Prefs prefs = new Prefs(app);
    assertFalse(prefs.isOnboardingRequired());
    assertTrue(prefs.areNotificationsDisabled());
    assertOpensTheLobby(onboarding);
  }

  @Test
  public void skipOnTheFirstPageLeavesTheNotificationQuestionOpen() {
    OnboardingActivity onboarding = start();
    // Skipping from the first page never reaches the notification page, so neither notification
    // preference is written.
    onboarding.bottomBar.skipButton.performClick();
    settle(onboarding);
    Prefs prefs = new Prefs(app);
    assertFalse(prefs.isOnboardingRequired());
    assertFalse(prefs.areNotificationsEnabled());
    assertFalse(prefs.areNotificationsDisabled());
    assertOpensTheLobby(onboarding);
  }

  @Test
  public void backStepsToThePreviousPageThenClosesWithOk() {
    OnboardingActivity onboarding = start();
    onboarding.bottomBar.nextButton.performClick();
    settle(onboarding);
    // Back on the second page returns to the first. Back on the first finishes with RESULT_OK and
    // starts no lobby.
    onboarding.onBackPressed();
    settle(onboarding);
    assertEquals(0, onboarding.viewPager.getCurrentItem());
    assertFalse(onboarding.isFinishing());
    onboarding.onBackPressed();
    assertTrue(onboarding.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(onboarding).getResultCode());
    assertNull(shadowOf(onboarding).getNextStartedActivity());
  }
}
