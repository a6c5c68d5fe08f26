/*
 * Walks through the loyalty find flow under Robolectric against the ServerTest server. A card is
 * searched by credentials or card number, a result is picked, SMS or e-mail confirmation is
 * chosen, and LoyaltyConfirmationActivity finishes the job and hands over to the card screen. The
 * tests share the find activity and its decor view through fields that openFind sets, so openFind
 * must run before search or any view lookup. Codes and e-mail tokens are read back from the server
 * by recipient, and activities the flow starts are built by hand from the queued intents, since
 * Robolectric does not launch them.
 */
package com.raldarel.android.senukai.ui.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindActivity;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Finding a card to link, linking it and confirming that it is the user's own. */
public class LoyaltyFindTest extends ServerTest {

  /**
   * Set by openFind. JUnit builds a new instance for each test, so nothing carries over between
   * tests.
   */
  private LoyaltyFindActivity find;
  private View root;

  /**
   * Logs in before building the activity, so every search runs for the demo user. root is the
   * decor view that all text lookups search.
   */
  private void openFind() {
    logIn();
    find = Robolectric.buildActivity(LoyaltyFindActivity.class, LoyaltyFindActivity.createIntent(app)).setup().get();
    root = find.getWindow().getDecorView();
  }

  /** Picks a search method, types the query and searches. */
  private void search(String method, String query) {
    // Search methods are picked by their visible label, so callers pass the short title string,
    // not an id.
    waitFor("the search methods", () -> shows(root, method));
    click(root, method);
    // The search button exists only once the search page is shown, so its presence signals that
    // the input can be filled.
    waitFor("the search page", () -> find.findViewById(R.id.search) != null);
    ((EditText) find.findViewById(R.id.input)).setText(query);
    find.findViewById(R.id.search).performClick();
  }

  private LoyaltyCard activeCard() {
    // Blocks for the first emission of the active card. Callers use it only after a card has been
    // activated.
    return component().loyaltyRepository().getActive().toBlocking().first();
  }

  @Test
  public void cardFoundByPhoneIsLinkedAndConfirmedWithTheSmsCode() {
    openFind();
    // The credentials search accepts a phone number or an e-mail address;
    // invalidQueryIsMarkedOnTheInput covers anything else.
    search(app.getString(R.string.loyalty_search_credentials_title_short), "+37060000011");
    waitFor("the found card", () -> shows(root, "Jane Example"));
    // The result is matched by its exact text, including the curly quotation marks written as
    // escapes.
    click(root, "\u201cJane Example\u201d card");
    waitFor("the confirmation choices", () -> find.findViewById(R.id.activation_sms).isShown());
    find.findViewById(R.id.activation_sms).performClick();
    // The person declines the SMS permission; the code is then typed by hand.
    ShadowActivity.PermissionsRequest request = Shadows.shadowOf(find).getLastRequestedPermission();
    // Robolectric records the permission request but never answers it, so the denial is delivered
    // by calling the callback with the activity's own request code and permissions.
    find.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    // After the denial, the code input appears inside the find screen itself. In LoyaltyCardTest,
    // where the permission is granted, a separate code screen opens instead.
    waitFor("the code input", () -> find.findViewById(R.id.confirm) != null);

    ((EditText) find.findViewById(R.id.input)).setText(server.lastCodeSentTo("+37060000011"));
    find.findViewById(R.id.confirm).performClick();
    // The whole find flow finishes once the code is accepted, leaving the confirmation activity
    // queued.
    waitFor("the flow to close", find::isFinishing);
    Intent confirmation = Shadows.shadowOf(find).getNextStartedActivity();
    assertEquals(LoyaltyConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());

    LoyaltyConfirmationActivity confirm =
        Robolectric.buildActivity(LoyaltyConfirmationActivity.class, confirmation).setup().get();
    waitFor("the confirmation", confirm::isFinishing);
    // Confirmation ends by opening the card screen. The repository then reports card 501 as active
    // and confirmed, which ties the phone search result to that card.
    Intent cards = Shadows.shadowOf(confirm).getNextStartedActivity();
    assertEquals(LoyaltyCardActivity.class.getName(), cards.getComponent().getClassName());
    LoyaltyCard card = activeCard();
    assertEquals("501", card.getId());
    assertTrue(card.isConfirmed());
  }

  @Test
  public void cardFoundByNumberIsConfirmedThroughTheEmailLink() {
    openFind();
    // Eight digits, the length that cardNumberSearchNeedsEightDigits shows the search button
    // needs.
    search(app.getString(R.string.loyalty_search_card_number_title_short), "90000028");
    waitFor("the found card", () -> shows(root, "John Sample"));
    click(root, "\u201cJohn Sample\u201d card");
    // John's card has only an e-mail address, so only the e-mail confirmation is offered.
    waitFor("the confirmation choices", () -> find.findViewById(R.id.activation_email).isShown());
    assertFalse(find.findViewById(R.id.activation_sms).isShown());
    find.findViewById(R.id.activation_email).performClick();
    waitFor("the e-mail notice", () -> shows(root, app.getString(R.string.loyalty_activation_email_sent)));
    // Sending the e-mail alone does not confirm the card; it stays unconfirmed until the link is
    // opened.
    assertFalse(activeCard().isConfirmed());

    // The person opens the link from the e-mail.
    Intent link = new Intent(Intent.ACTION_VIEW,
        Uri.parse("krauta://loyalty/confirm?confirmation_token=" + server.lastCodeSentTo("john@example.com")));
    // Resolving the link through the package manager checks that the manifest routes this link to
    // LoyaltyConfirmationActivity, before the activity is built from it directly.
    assertEquals(LoyaltyConfirmationActivity.class.getName(),
        app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    LoyaltyConfirmationActivity confirm =
        Robolectric.buildActivity(LoyaltyConfirmationActivity.class, link).setup().get();
    waitFor("the confirmation", confirm::isFinishing);
    assertEquals(LoyaltyCardActivity.class.getName(),
        Shadows.shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activeCard().isConfirmed());
  }

  @Test
  public void cardNumberSearchNeedsEightDigits() {
    openFind();
    waitFor("the search methods", () -> shows(root, app.getString(R.string.loyalty_search_card_number_title_short)));
    click(root, app.getString(R.string.loyalty_search_card_number_title_short));
    waitFor("the search page", () -> find.findViewById(R.id.search) != null);
    EditText input = find.findViewById(R.id.input);
    // With seven digits the search button stays disabled, and the eighth enables it. The state
    // follows each setText with no wait in between.
    input.setText("9000002");
    assertFalse(find.findViewById(R.id.search).isEnabled());
    input.setText("90000028");
    assertTrue(find.findViewById(R.id.search).isEnabled());
  }

  @Test
  public void backFromTheResultsReturnsToTheSearchThenCloses() {
    openFind();
    search(app.getString(R.string.loyalty_search_card_number_title_short), "90000028");
    waitFor("the found card", () -> shows(root, "John Sample"));
    // The first back press returns from the results to the search page and keeps the typed number;
    // only the second one finishes the activity.
    find.onBackPressed();
    waitFor("the search page", () -> find.findViewById(R.id.search) != null && !shows(root, "John Sample"));
    assertEquals("90000028", ((EditText) find.findViewById(R.id.input)).getText().toString());
    assertFalse(find.isFinishing());
    find.onBackPressed();
    assertTrue(find.isFinishing());
  }

  @Test
  public void cardOfAnotherAccountCannotBeLinked() {
    // Card 501 is activated after the other account is created and before openFind logs in the
    // demo user, so the card is already linked to another account when it is found.
    User other = User.builder().firstName("Jane").lastName("Example").email("jane@example.com").build();
    component().userRepository().createUser(other, "secret1", false, null, false, true).toBlocking().first();
    component().loyaltyRepository().activate("501", "none").toBlocking().value();
    openFind();
    search(app.getString(R.string.loyalty_search_card_number_title_short), "90000011");
    waitFor("the found card", () -> shows(root, "Jane Example"));
    click(root, "\u201cJane Example\u201d card");
    waitFor("the confirmation choices", () -> find.findViewById(R.id.activation_email).isShown());
    find.findViewById(R.id.activation_email).performClick();
    // The refusal is shown as a message, and the e-mail notice never appears, so nothing was sent.
    waitFor("the message", () -> shows(root, "This card is linked to another account"));
    assertFalse(shows(root, app.getString(R.string.loyalty_activation_email_sent)));
  }

  @Test
  public void searchWithoutMatchSaysNotFound() {
    openFind();
    // A well-formed address that matches no card gets the not-found message rather than an input
    // error.
    search(app.getString(R.string.loyalty_search_credentials_title_short), "nobody@example.com");
    waitFor("the message", () -> shows(root, app.getString(R.string.loyalty_card_not_found)));
  }

  @Test
  public void invalidQueryIsMarkedOnTheInput() {
    openFind();
    // Two digits are neither an e-mail address nor a phone number, so the query is refused with an
    // error on the input field itself.
    search(app.getString(R.string.loyalty_search_credentials_title_short), "12");
    EditText input = find.findViewById(R.id.input);
    waitFor("the input error", () -> input.getError() != null);
    assertEquals("enter an e-mail address or a phone number", input.getError().toString());
  }

  @Test
  public void wrongSmsCodeIsReportedAsNotValid() {
    logIn();
    component().loyaltyRepository().activate("501", "sms").toBlocking().value();
    // The confirmation screen is opened directly with a code the server never sent. It must stay
    // open showing the error, and the card stays unconfirmed.
    LoyaltyConfirmationActivity confirm = Robolectric.buildActivity(LoyaltyConfirmationActivity.class,
        LoyaltyConfirmationActivity.createIntent(app, "000000", "sms")).setup().get();
    View screen = confirm.getWindow().getDecorView();
    waitFor("the message", () -> shows(screen, app.getString(R.string.sms_code_not_valid)));
    assertFalse(confirm.isFinishing());
    assertFalse(activeCard().isConfirmed());
  }

  @Test
  public void emailLinkOpenedAgainShowsTheCard() {
    logIn();
    component().loyaltyRepository().activate("502", "email").toBlocking().value();
    String token = server.lastCodeSentTo("john@example.com");
    // The token is used once through the repository, so the link below is opened for a card that
    // is already confirmed.
    component().loyaltyRepository().confirm(token, "email").toBlocking().value();

    LoyaltyConfirmationActivity confirm = Robolectric.buildActivity(LoyaltyConfirmationActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("krauta://loyalty/confirm?confirmation_token=" + token)))
        .setup().get();
    // Reopening a used link still leads to the card screen, not to an error.
    waitFor("the card screen", () -> Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
    assertEquals(LoyaltyCardActivity.class.getName(),
        Shadows.shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void emailLinkOpenedLoggedOutAsksToLogInThenConfirms() {
    logIn();
    component().loyaltyRepository().activate("502", "email").toBlocking().value();
    String token = server.lastCodeSentTo("john@example.com");
    // Revoking access after the token was sent means the link is opened with no session.
    component().userRepository().revokeAccess().toBlocking().first();

    LoyaltyConfirmationActivity confirm = Robolectric.buildActivity(LoyaltyConfirmationActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("krauta://loyalty/confirm?confirmation_token=" + token)))
        .setup().get();
    // The login screen is started for a result, so the confirmation waits on it instead of
    // finishing.
    waitFor("the login screen", () -> Shadows.shadowOf(confirm).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult login = Shadows.shadowOf(confirm).getNextStartedActivityForResult();
    assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

    // The session is restored before the result is delivered, because receiveResult only reports
    // RESULT_OK and the confirmation that follows needs a logged-in user.
    logIn();
    Shadows.shadowOf(confirm).receiveResult(login.intent, android.app.Activity.RESULT_OK, null);
    waitFor("the confirmation", confirm::isFinishing);
    assertTrue(activeCard().isConfirmed());
  }
}
