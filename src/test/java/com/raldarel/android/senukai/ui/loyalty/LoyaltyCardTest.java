/*
 * Drives the loyalty card screen under Robolectric against the test server that ServerTest
 * provides. It covers a linked card, a card shown after the session's access tokens expire, a card
 * confirmed by SMS code from the card screen, removing a card, and the move to search when no card
 * is linked. Each test logs in, sets up the card through the loyalty repository's blocking calls
 * rather than the UI, then builds LoyaltyCardActivity and waits for its views, because the data
 * arrives asynchronously. Codes the server sends are read back from the server by recipient.
 */
package com.raldarel.android.senukai.ui.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationActivity;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindActivity;

import ee.krauta.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The loyalty card screen: the linked card, confirming it, and removing it. */
public class LoyaltyCardTest extends ServerTest {

  /** Links Jane's card (501) to the demo user and confirms it by the e-mail token, as the find screens do. */
  private void linkConfirmedCard() {
    // Logging in comes before the repository calls, the same order every test here uses before
    // touching cards.
    logIn();
    LoyaltyRepository loyalty = component().loyaltyRepository();
    // toBlocking().value() waits for the single result, so the confirmation token has been sent
    // before the next line reads it back from the server.
    loyalty.activate("501", "email").toBlocking().value();
    // The token is the latest one the server recorded for that recipient, so this confirm must
    // follow the blocking activate above.
    loyalty.confirm(server.lastCodeSentTo("jane@example.com"), "email").toBlocking().value();
  }

  @Test
  public void linkedCardShowsItsNumberBalanceAndContacts() {
    linkConfirmedCard();
    // setup() runs the activity through create, start and resume, so the screen starts loading the
    // card straight away.
    LoyaltyCardActivity activity =
        Robolectric.buildActivity(LoyaltyCardActivity.class, LoyaltyCardActivity.createIntent(app)).setup().get();
    View root = activity.getWindow().getDecorView();
    // waitFor polls until the text appears. The other fields are then checked with plain asserts
    // because they are expected from the same load.
    waitFor("the card", () -> shows(root, "0011"));
    assertTrue(shows(root, "120"));
    assertTrue(shows(root, "jane@example.com"));
    assertTrue(shows(root, "5 Elm Lane, Riverton"));
  }

  @Test
  public void expiredSessionIsRenewedBeforeTheCardShows() {
    linkConfirmedCard();
    // After this, the tokens issued at login are expired on the server, so the card can show only
    // once the session has been renewed.
    server.expireAccessTokens();
    LoyaltyCardActivity activity =
        Robolectric.buildActivity(LoyaltyCardActivity.class, LoyaltyCardActivity.createIntent(app)).setup().get();
    View root = activity.getWindow().getDecorView();
    waitFor("the card", () -> shows(root, "0011"));
  }

  @Test
  public void unconfirmedCardIsConfirmedFromTheCardScreenWithTheSmsCode() {
    logIn();
    // The card is activated with "none" rather than "email" and is left unconfirmed, so the card
    // screen offers the confirmation choices.
    component().loyaltyRepository().activate("501", "none").toBlocking().value();
    LoyaltyCardActivity activity =
        Robolectric.buildActivity(LoyaltyCardActivity.class, LoyaltyCardActivity.createIntent(app)).setup().get();
    waitFor("the confirmation choices", () -> activity.findViewById(R.id.activation_sms).isShown());
    // The permission is granted before the click, so the flow goes on to a separate code screen.
    // LoyaltyFindTest denies it instead and gets the code input in place.
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
    activity.findViewById(R.id.activation_sms).performClick();
    // peek leaves the intent queued; getNextStartedActivity on the next line then takes it off the
    // queue.
    waitFor("the code screen", () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
    Intent codeIntent = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(LoyaltyActivationActivity.class.getName(), codeIntent.getComponent().getClassName());

    LoyaltyActivationActivity code = Robolectric.buildActivity(LoyaltyActivationActivity.class, codeIntent)
        .setup().get();
    ((EditText) code.findViewById(R.id.input)).setText(server.lastCodeSentTo("+37060000011"));
    // Confirming the code closes the code screen, which queues the confirmation activity.
    // Robolectric does not launch started activities, so that activity is built by hand from the
    // queued intent.
    code.findViewById(R.id.confirm).performClick();
    waitFor("the code screen to close", code::isFinishing);
    LoyaltyConfirmationActivity confirm = Robolectric.buildActivity(LoyaltyConfirmationActivity.class,
        Shadows.shadowOf(code).getNextStartedActivity()).setup().get();
    waitFor("the confirmation", confirm::isFinishing);
    // first() blocks for the active card's first emission, which must now report it as confirmed.
    assertTrue(component().loyaltyRepository().getActive().toBlocking().first().isConfirmed());
  }

  @Test
  public void removedCardLeavesTheUserToFindAnother() {
    linkConfirmedCard();
    LoyaltyCardActivity activity =
        Robolectric.buildActivity(LoyaltyCardActivity.class, LoyaltyCardActivity.createIntent(app)).setup().get();
    View root = activity.getWindow().getDecorView();
    waitFor("the card", () -> shows(root, "0011"));

    // The boolean from clickMenuItem is asserted so that a missing or unhandled remove action
    // fails here rather than later at the wait.
    assertTrue(Shadows.shadowOf(activity).clickMenuItem(R.id.action_remove));
    String findAction = app.getString(R.string.empty_state_loyalty_find_action);
    // The empty state replaces the card. The repository check that follows shows the removal
    // reached storage and not only the view.
    waitFor("the empty state", () -> shows(root, findAction));
    assertFalse(shows(root, "0011"));
    assertTrue(component().loyaltyRepository().getAll().toBlocking().first().isEmpty());

    // The find action is clicked by its visible text, the same string the empty state was awaited
    // on.
    click(root, findAction);
    waitFor("the find screen", () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(LoyaltyFindActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void withoutACardTheScreenOpensTheSearch() {
    logIn();
    LoyaltyCardActivity activity =
        Robolectric.buildActivity(LoyaltyCardActivity.class, LoyaltyCardActivity.createIntent(app)).setup().get();
    // Only a login comes before this: with nothing linked, the screen starts LoyaltyFindActivity
    // by itself, without any click.
    waitFor("the find screen", () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(LoyaltyFindActivity.class.getName(), next.getComponent().getClassName());
  }
}
