/*
 * Drives the consent screen under Robolectric with a signed-in user and checks two things after
 * each tap: the activity's own state, and the consent flags that Prefs holds after the user is
 * read back. The terms box is what lets the screen close. Ticking only the offers box still sends
 * an answer, but the screen stays open. A refusing server leaves an error dialog with loading
 * cleared, and declining signs the user out.
 */
package com.raldarel.android.senukai.ui.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.utils.Prefs;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The consent screen, shown to a signed-in user whose registration consent the server lacks (an
 * account made by a Facebook sign-in).
 */
public class ConsentTest extends ServerTest {

  /**
   * Matched by exact text against each check box's label in box(), so these must equal the
   * rendered labels.
   */
  private static final String TERMS = "I accept the loyalty programme terms";
  private static final String OFFERS = "I want to receive offers";

  private ConsentActivity activity;

  /**
   * Runs before every test; toBlocking().first() waits for sign-in to finish, so every screen
   * opens with a user already in place.
   */
  @Before
  public void signInWithFacebook() {
    component().userRepository().authenticateFacebook("fb-token-1", "100001").toBlocking().first();
  }

  private ConsentActivity open() {
    // setup() takes the activity through create, start and resume; keeping it in the field lets
    // box() reach its binding.
    activity = Robolectric.buildActivity(ConsentActivity.class, ConsentActivity.createIntent(app)).setup().get();
    return activity;
  }

  /** The check box that shows the text. */
  private CheckBox box(String text) {
    // Searches by text, not by field, so a label shown on the wrong box fails the test instead of
    // passing.
    for (CheckBox box : new CheckBox[] {activity.binding.marketingCheckBox, activity.binding.termsCheckBox}) {
      if (text.contentEquals(box.getText())) return box;
    }
    // Fails loudly rather than returning null, naming the missing text.
    throw new AssertionError("no check box " + text);
  }

  /** What the server now holds, as the app reads it back: consent still required / still desirable. */
  private Prefs reread() {
    // Awaited so the fresh Prefs below is read only after the user has been fetched again.
    component().userRepository().get(2).toBlocking().first();
    return new Prefs(app);
  }

  @Test
  public void lobbyOpensTheConsentScreen() {
    // With onboarding marked as done, the lobby's next started activity is expected to be the
    // consent screen.
    new Prefs(app).setOnboardingRequired(false);
    LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
    assertEquals(ConsentActivity.class.getName(), next(lobby).getComponent().getClassName());
  }

  @Test
  public void acceptingTheTermsClosesTheScreenAndTheServerHasTheConsent() {
    Prefs prefs = new Prefs(app);
    // Sign-in alone leaves both flags set; the accept path is what must clear them.
    assertTrue(prefs.isConsentRequired());
    assertTrue(prefs.isConsentDesirable());
    open();
    assertTrue(texts(activity.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(TERMS, OFFERS)));
    box(TERMS).performClick();
    activity.binding.acceptButton.performClick();

    // Acceptance completes asynchronously, so the test polls for finishing instead of asserting at
    // once.
    waitFor("the screen to close", () -> activity.isFinishing());
    // Each reread() fetches the user again, so both flags reflect the server, not just local
    // state.
    assertFalse(reread().isConsentRequired());
    assertFalse(reread().isConsentDesirable());
  }

  @Test
  public void acceptingOnlyTheOffersKeepsTheScreenOpen() {
    open();
    box(OFFERS).performClick();
    activity.binding.acceptButton.performClick();
    // Waits until the offers answer has reached Prefs. It then drains the main looper, so a posted
    // finish would already have run before the screen is checked.
    waitFor("the answer", () -> !new Prefs(app).isConsentDesirable());
    ShadowLooper.idleMainLooper();
    assertFalse(activity.isFinishing());
    assertTrue(reread().isConsentRequired());
  }

  @Test
  public void serverRefusalShowsAnErrorAndTheScreenStays() throws Exception {
    open();
    // The refusing server is closed once the dialog shows. The expected dialog text, checked
    // below, is a title, "Unprocessable" and the button, not the body's error message.
    try (MockWebServer refusing = failingServer(422, "{\"error\": \"Consents cannot be changed right now\"}")) {
      box(TERMS).performClick();
      activity.binding.acceptButton.performClick();
      waitFor("the error", () -> activity.errorDialog != null && activity.errorDialog.isShowing());
    }
    assertEquals(java.util.Arrays.asList("Something went wrong", "Unprocessable", "OK"),
        texts(activity.errorDialog.getWindow().getDecorView()));
    // After the failure the presenter must leave its loading state, or the screen would stay busy.
    assertFalse(activity.getPresenter().loading.get());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void declineSignsOut() {
    open();
    // Declining needs no check box and must both close the screen and clear the login.
    activity.binding.declineButton.performClick();
    waitFor("the screen to close", () -> activity.isFinishing());
    assertFalse(new Prefs(app).isLoggedIn());
  }
}
